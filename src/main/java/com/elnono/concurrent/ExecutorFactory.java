/*
 * Abstracts how executors and raw threads are created, so ExecutorProvider can hand out one
 * implementation process-wide. Every method also takes an ExecutorOptions value, and the thread
 * methods take a tag and a thread name; the default implementation in ExecutorProvider ignores the
 * options and the tag.
 */
package com.elnono.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import annotations.ThreadName;

public interface ExecutorFactory {
    ExecutorService newDefaultThreadPool(int threadCount, ExecutorOptions executorOptions);

    ScheduledExecutorService newDefaultScheduledExecutor(int threadCount, ExecutorOptions executorOptions);

    ExecutorService newDefaultSingleThreadExecutor(ExecutorOptions executorOptions);

    ScheduledExecutorService newScheduledThreadPool(int threadCount, ThreadFactory threadFactory, ExecutorOptions executorOptions);

    ExecutorService newCachedThreadPool(ThreadFactory threadFactory, ExecutorOptions executorOptions);

    void startThread(@ThreadName String tag, @ThreadName String threadName, ExecutorOptions executorOptions, Runnable runnable);

    /**
     * Unlike startThread, this returns a Future, so the caller can wait for the runnable to finish
     * or see what it threw.
     */
    Future<?> submitThread(@ThreadName String tag, @ThreadName String threadName, ExecutorOptions executorOptions, Runnable runnable);

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorOptions executorOptions);

    ExecutorService newCachedExecutor(ExecutorOptions executorOptions);

    ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory, ExecutorOptions executorOptions);
}
