package app.callbacks;

/** Messaging helper: the app identifier in token requests. */
final class B_2 {
  static String b(D1.h_2 app) {
    throw new UnsupportedOperationException();
  }
}
