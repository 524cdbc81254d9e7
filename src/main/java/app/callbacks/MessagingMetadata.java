package app.callbacks;

/** Messaging helper: the app identifier in token requests. */
final class MessagingMetadata {
  /** The project number, the second part of the application id "1:number:android:hash". */
  static String projectNumber(D1.h_2 app) {
    return app.c.b.split(":")[1];
  }
}
