// Stand-in for Sentry's object reader around a JSON reader.
package io.sentry;

public class i0_2 {
  public final Object b;

  public i0_2(Object b) {
    this.b = b;
  }
}
