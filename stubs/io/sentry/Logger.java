// Stand-in for Sentry's logger.
package io.sentry;

public class Logger {
  public void h(j1_2 level, String message, Object... args) {
    throw new UnsupportedOperationException();
  }

  public void p(j1_2 level, String message, Throwable throwable) {
    throw new UnsupportedOperationException();
  }
}
