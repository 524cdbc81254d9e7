// Stand-in for Sentry's cache that uses the options' serializer.
package io.sentry.cache;

public class c_2 {
  public final io.sentry.z1_2 a;

  public c_2(io.sentry.z1_2 a) {
    this.a = a;
  }
}
