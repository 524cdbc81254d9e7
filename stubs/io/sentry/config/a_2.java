// Stand-in for two helpers: hard assertions (H, x) and an exception turned into a reply error (S).
package io.sentry.config;

public class a_2 {
  public static void H(String fmt, boolean cond, Object... args) {
    if (!cond) throw new IllegalStateException(String.format(fmt, args));
  }

  /** An auth failure as the plugin's reply error. */
  public static Object S(Exception e) {
    return new q3.g("firebase_auth", e == null ? null : e.getMessage());
  }

  public static void x(String message) {
    throw new IllegalStateException(message);
  }
}
