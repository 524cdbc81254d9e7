// Stand-in for Cloud Functions' encoder of call data into JSON-ready values.
package io.sentry.hints;

public class i_2 {
  public static Object h(Object data) {
    throw new UnsupportedOperationException();
  }
}
