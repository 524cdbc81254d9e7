// Stand-in for two helpers: a document's value for query matching, and a named task run on a background executor.
package android.support.v4.media.session;

import java.util.concurrent.Executor;

public final class a_2 {
  public static Object J(k2.k_2 doc) {
    return doc.data;
  }

  /** Runs the task on the executor; a failure to submit or to run is logged through the options. */
  public static void b0(Object executor, io.sentry.z1_2 options, String taskName, io.sentry.android.replay.capture.e task) {
    Runnable logged = () -> {
      try {
        task.run();
      } catch (Throwable e) {
        options.getLogger().p(io.sentry.j1_2.ERROR, "Failed to execute task " + taskName, e);
      }
    };
    try {
      ((Executor) executor).execute(logged);
    } catch (Throwable e) {
      options.getLogger().p(io.sentry.j1_2.ERROR, "Failed to submit task " + taskName, e);
    }
  }
}
