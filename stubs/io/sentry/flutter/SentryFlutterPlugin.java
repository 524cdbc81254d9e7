// Stand-in for Sentry's Flutter plugin: it answers the Dart side from the scope.
package io.sentry.flutter;

public class SentryFlutterPlugin {
  public static void c(String key, l3.q_2 result, io.sentry.M_2 scope) {
    throw new UnsupportedOperationException();
  }
}
