/*
 * Picks at class load how tasks run. Where android.os.Build resolves, each task is posted to the
 * main thread's Handler. Elsewhere, each execute call hands the task to a newly created cached
 * thread pool. getInstance returns the single shared choice and logs its class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutor {

  public static final TaskExecutor instance = create();

  public static TaskExecutor create() {
    try {
      // android.os.Build only resolves when running on Android
      Class.forName("android.os.Build");
      return new AndroidTaskExecutor();
    } catch (ClassNotFoundException e) {
      return new TaskExecutor();
    }
  }

  public static TaskExecutor getInstance() {
    TaskExecutor instance = TaskExecutor.instance;
    // Logs the chosen implementation on every call.
    Logger.debug("TaskExecutor", instance.getClass().toString());
    return instance;
  }

  public Executor newExecutor() {
    return Executors.newCachedThreadPool();
  }

  public void execute(Runnable task) {
    // A new executor is made per call; on the plain path that is a fresh cached pool for each
    // task.
    Executor exec = newExecutor();
    exec.execute(task);
  }

  public static class AndroidTaskExecutor extends TaskExecutor {
    @Override
    public Executor newExecutor() {
      return new MainThreadExecutor();
    }

    public static class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler((Looper.getMainLooper()));

      @Override
      public void execute(Runnable task) {
        // Queues the task on the main looper; it never runs inline, even when called from the main
        // thread.
        handler.post(task);
      }
    }
  }
}
