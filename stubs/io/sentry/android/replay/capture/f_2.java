// Stand-in for Sentry's replay capture strategy.
package io.sentry.android.replay.capture;

import java.util.concurrent.ExecutorService;

public class f_2 {
  public final io.sentry.z1_2 a;
  public final ScreenDelegate l;
  /**
   * This starts as a random id, whereas Sentry's strategy starts with the empty id.
   */
  public io.sentry.protocol.t_2 replayId = new io.sentry.protocol.t_2();
  private final ExecutorService executor;

  public f_2(io.sentry.z1_2 a, ExecutorService executor, Object screenListener) {
    this.a = a;
    this.executor = executor;
    this.l = new ScreenDelegate(this, screenListener);
  }

  public io.sentry.protocol.t_2 i() {
    return replayId;
  }

  public static Object g(f_2 strategy) {
    return strategy.executor;
  }
}
