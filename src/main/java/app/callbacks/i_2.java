package app.callbacks;

import android.content.Intent;

/** Finishes handling an intent once its task completes. */
public class i_2 {
  public void a(Intent intent) {
    WakefulIntents.complete(intent);
  }
}
