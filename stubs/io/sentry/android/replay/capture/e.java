// Stand-in for Sentry's runnable wrapper (kind 2) for background work.
package io.sentry.android.replay.capture;

public class e implements Runnable {
  public e(b_2 task, int kind) {
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException();
  }
}
