// Stand-in for Sentry's runnable wrapper (kind 2) for background work.
package io.sentry.android.replay.capture;

public class e implements Runnable {
  private final b_2 task;

  public e(b_2 task, int kind) {
    this.task = task;
  }

  @Override
  public void run() {
    task.invoke();
  }
}
