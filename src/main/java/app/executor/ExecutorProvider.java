/*
 * Lazily holds one process-wide ExecutorSource, creating a DefaultExecutorSource the first time
 * getInstance finds the slot empty.
 */
package app.executor;

import java.util.concurrent.ScheduledExecutorService;

import annotation.NonNull;
import markers.KeepApi;

@Deprecated
@KeepApi
public class ExecutorProvider {

   public static ExecutorSource instance;

   @Deprecated
   @KeepApi
   @NonNull
   public static synchronized ExecutorSource getInstance() {
      // Any source assigned to instance beforehand is returned instead of the default.
      if (ExecutorProvider.instance == null)
         ExecutorProvider.instance = new DefaultExecutorSource();
      return ExecutorProvider.instance;
   }

   public interface ExecutorSource {
      @Deprecated
      @KeepApi
      @NonNull
      ScheduledExecutorService getExecutor();
   }
}
