// Stand-in for Sentry's replay strategy's observable screen name; d (a BiConsumer of previous and new name) gets the changes.
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;

public class ScreenDelegate {
  public final AtomicReference<String> b = new AtomicReference<>();
  public final Object d;
  public final f_2 c;

  public ScreenDelegate(f_2 c, Object d) {
    this.c = c;
    this.d = d;
  }
}
