// Stand-in for Sentry's task (kind 3) that tells the screen listener of a screen change.
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public class b_2 {
  private final Object previous;
  private final Object next;
  private final Object listener;

  public b_2(Object previous, Object next, Object listener, int kind) {
    this.previous = previous;
    this.next = next;
    this.listener = listener;
  }

  public void invoke() {
    ((BiConsumer<Object, Object>) listener).accept(previous, next);
  }
}
