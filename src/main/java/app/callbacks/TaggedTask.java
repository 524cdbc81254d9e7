package app.callbacks;

import appcheck.AppCheckController;

/** Runnable of kind 4: stores the new token (its raw string) in the controller's storage. */
public final class TaggedTask implements Runnable {
  private final AppCheckController controller;
  private final J1.b_2 token;

  public TaggedTask(int kind, Object first, Object second) {
    this.controller = (AppCheckController) first;
    this.token = (J1.b_2) second;
  }

  @Override
  public void run() {
    controller.storage.edit().putString("token", token.a).apply();
  }
}
