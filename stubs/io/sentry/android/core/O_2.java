// Stand-in for Sentry's holder of the app start time.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class O_2 {
  public final AtomicLong a = new AtomicLong();
}
