// Stand-in for Sentry's main-thread check.
package io.sentry;

import android.os.Looper;

public class MainThreadChecker {
  public boolean a() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
