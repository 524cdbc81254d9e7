package app.callbacks;

/** Messaging helper: the app identifier in token requests. */
final class B_2 {
  /** The project number, the second part of the application id "1:number:android:hash". */
  static String b(D1.h_2 app) {
    return app.c.b.split(":")[1];
  }
}
