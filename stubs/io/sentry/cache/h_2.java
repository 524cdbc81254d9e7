// Stand-in for Sentry's scope cache.
package io.sentry.cache;

public class h_2 {
  public final io.sentry.z1_2 a;

  public h_2(io.sentry.z1_2 a) {
    this.a = a;
  }
}
