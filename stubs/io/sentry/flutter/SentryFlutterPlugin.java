// Stand-in for Sentry's Flutter plugin: it answers the Dart side from the scope.
package io.sentry.flutter;

import io.sentry.K0_2;
import io.sentry.protocol.t_2;

public class SentryFlutterPlugin {
  /** Keys: "replayId" (null when none), "userId" (null without a user); any other is not implemented. */
  public static void c(String key, l3.q_2 result, io.sentry.M_2 scope) {
    K0_2 s = (K0_2) scope;
    switch (key) {
      case "replayId":
        result.success(t_2.b.equals(s.r) ? null : s.r.toString());
        return;
      case "userId":
        result.success(s.b == null ? null : s.b.id);
        return;
      default:
        result.notImplemented();
    }
  }
}
