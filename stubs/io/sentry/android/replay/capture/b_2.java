// Stand-in for Sentry's task (kind 3) that tells of a screen change.
package io.sentry.android.replay.capture;

public class b_2 {
  public b_2(Object previous, Object next, Object listener, int kind) {
  }

  public void invoke() {
    throw new UnsupportedOperationException();
  }
}
