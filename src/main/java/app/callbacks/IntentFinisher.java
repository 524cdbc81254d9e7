package app.callbacks;

import android.content.Intent;

/** Finishes handling an intent once its task completes. */
public class IntentFinisher {
  public void finish(Intent intent) {
    WakefulIntents.complete(intent);
  }
}
