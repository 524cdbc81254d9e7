package app.callbacks;

import android.content.Intent;

/** Completes or releases a wakeful intent. */
public final class WakefulIntents {
  public static void complete(Intent intent) {
    throw new UnsupportedOperationException();
  }
}
