package app.callbacks;

import appcheck.AppCheckController;
import appcheck.TokenRefresher;
import com.google.android.gms.tasks.Task;

/** Runnable of kind 6: the token refresh, which fetches a new token and backs off on failure. */
public final class TaggedRunnable implements Runnable {
  private final TokenRefresher refresher;

  public TaggedRunnable(Object target, int kind) {
    this.refresher = (TokenRefresher) target;
  }

  @Override
  public void run() {
    AppCheckController c = refresher.controller;
    ((Task<Object>) c.provider.invoke()).onSuccessTask(c.executor, new TaggedCallback(c, 13))
        .addOnFailureListener(c.executor, new TaggedCallback(refresher, 0));
  }
}
