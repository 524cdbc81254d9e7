// Stand-in for Sentry's JSON reader.
package io.sentry.vendor.gson.stream;

public class a_2 {
  public Object G() {
    throw new UnsupportedOperationException();
  }

  public Number F() {
    throw new UnsupportedOperationException();
  }

  public Number H() {
    throw new UnsupportedOperationException();
  }
}
