// Stand-in for two helpers: a document's value for query matching, and a named task run on a background executor.
package android.support.v4.media.session;

import java.util.concurrent.Executor;

public final class a_2 {
  public static Object J(k2.k_2 doc) {
    throw new UnsupportedOperationException();
  }

  public static void b0(Object executor, io.sentry.z1_2 options, String taskName, io.sentry.android.replay.capture.e task) {
    throw new UnsupportedOperationException();
  }
}
