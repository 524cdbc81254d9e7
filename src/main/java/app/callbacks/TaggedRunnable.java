package app.callbacks;

/** Runnable whose {@code kind} selects its work; kind 6 retries the token refresh. */
public final class TaggedRunnable implements Runnable {
  public final Object target;
  public final int kind;

  public TaggedRunnable(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException();
  }
}
