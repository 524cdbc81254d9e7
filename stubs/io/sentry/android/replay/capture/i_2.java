// Stand-in for Sentry's replay capture strategy (session mode).
package io.sentry.android.replay.capture;

import java.util.concurrent.ExecutorService;

public class i_2 extends f_2 {
  public i_2(io.sentry.z1_2 a, ExecutorService executor, Object screenListener) {
    super(a, executor, screenListener);
  }
}
