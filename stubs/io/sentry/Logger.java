// Stand-in for Sentry's logger: writes to the Android log under the tag "Sentry".
package io.sentry;

import android.util.Log;

public class Logger {
  public void h(j1_2 level, String message, Object... args) {
    Log.println(level.priority, "Sentry", String.format(message, args));
  }

  public void p(j1_2 level, String message, Throwable throwable) {
    Log.println(level.priority, "Sentry", message + "\n" + Log.getStackTraceString(throwable));
  }
}
