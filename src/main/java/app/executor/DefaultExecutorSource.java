/*
 * Hands out a new single-thread scheduled executor on each getExecutor call, running
 * ExecutorHooks.beforeCreate before every pool is made.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import concurrent.ExecutorHooks;

public final class DefaultExecutorSource implements ExecutorProvider.ExecutorSource {
   @Override
   public final ScheduledExecutorService getExecutor() {
      ExecutorHooks.beforeCreate();
      return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
   }
}
