// Stand-in for Sentry's gesture listener with its UI transaction e.
package io.sentry.android.core.internal.gestures;

public class f_2 {
  public final io.sentry.z1_2 c;
  public io.sentry.S_2 e;

  public f_2(io.sentry.z1_2 c) {
    this.c = c;
  }
}
