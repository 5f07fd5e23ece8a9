/*
 * Holds the process-wide ExecutorFactory together with a default implementation built on
 * java.util.concurrent. Callers read the current factory through getFactory, and setFactory may
 * replace the default once. Every executor the default factory returns is wrapped in an
 * unconfigurable view, so callers cannot resize or reconfigure the pool behind it.
 */
package com.elnono.concurrent;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;

import annotations.ThreadName;

public class ExecutorProvider {
    public static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    /**
     * Marked volatile so that a factory installed on one thread is seen by readers on other
     * threads. It starts as defaultFactory, which setFactory also uses as its not-yet-replaced
     * marker.
     */
    public static volatile ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    // The default factory may be replaced only once.
    public static void setFactory(ExecutorFactory executorFactory) {
        // The comparison is by reference, so once any other factory is installed every later call
        // throws. Passing defaultFactory itself leaves the marker in place and does not use up the
        // single replacement.
        if (factory != defaultFactory) {
            throw new IllegalStateException("Trying to install an ExecutorFactory twice!");
        }
        factory = executorFactory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {
        /**
         * Idle time after which newThreadPool's threads, core threads included, are allowed to
         * end.
         */
        public static final long KEEP_ALIVE_SECONDS = 60;

        public DefaultExecutorFactory() {
        }

        @Override
        @NonNull
        public ExecutorService newDefaultThreadPool(int threadCount, ExecutorOptions executorOptions) {
            return newThreadPool(threadCount, Executors.defaultThreadFactory(), executorOptions);
        }

        @SuppressLint({"ThreadPoolCreation"})
        @Override
        @NonNull
        public ExecutorService newCachedThreadPool(ThreadFactory threadFactory, ExecutorOptions executorOptions) {
            return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
        }

        @Override
        @SuppressLint({"ThreadPoolCreation"})
        @NonNull
        public void startThread(@ThreadName String tag, @ThreadName String threadName, ExecutorOptions executorOptions, Runnable runnable) {
            // Starts a plain thread outside any pool; tag is unused, and anything the runnable
            // throws goes to that thread's uncaught-exception handler.
            new Thread(runnable, threadName).start();
        }

        @Override
        @SuppressLint({"ThreadPoolCreation"})
        @NonNull
        public Future<?> submitThread(@ThreadName String tag, @ThreadName String threadName, ExecutorOptions executorOptions, Runnable runnable) {
            // A FutureTask with a null result lets get() block until the runnable finishes and
            // rethrow its exception as an ExecutionException.
            FutureTask futureTask = new FutureTask(runnable, null);
            new Thread(futureTask, threadName).start();
            return futureTask;
        }

        // Fixed-size pool whose idle core threads time out as well.
        @SuppressLint({"ThreadPoolCreation"})
        @Override
        @NonNull
        public ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory, ExecutorOptions executorOptions) {
            // Because core size equals max size and the queue is unbounded, the pool never grows
            // past threadCount; with 4 threads and 10 tasks, 4 run and 6 wait. A threadCount of
            // zero or less makes this constructor throw IllegalArgumentException.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // An idle pool shrinks to zero threads after 60 seconds and starts new ones when work
            // arrives.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

        @SuppressLint({"ThreadPoolCreation"})
        @Override
        @NonNull
        public ScheduledExecutorService newScheduledThreadPool(int threadCount, ThreadFactory threadFactory, ExecutorOptions executorOptions) {
            return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threadCount, threadFactory));
        }

        @Override
        @NonNull
        public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorOptions executorOptions) {
            // A single worker over a FIFO queue runs tasks one at a time, in submission order.
            return newThreadPool(1, threadFactory, executorOptions);
        }

        @SuppressLint({"ThreadPoolCreation"})
        @Override
        @NonNull
        public ExecutorService newCachedExecutor(ExecutorOptions executorOptions) {
            return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
        }

        @Override
        @NonNull
        public ExecutorService newDefaultSingleThreadExecutor(ExecutorOptions executorOptions) {
            return newDefaultThreadPool(1, executorOptions);
        }

        @SuppressLint({"ThreadPoolCreation"})
        @Override
        @NonNull
        public ScheduledExecutorService newDefaultScheduledExecutor(int threadCount, ExecutorOptions executorOptions) {
            return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threadCount));
        }
    }
}
