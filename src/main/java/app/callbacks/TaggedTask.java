package app.callbacks;

/** Runnable whose {@code kind} selects its work; kind 4 stores a new token. */
public final class TaggedTask implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public TaggedTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException();
  }
}
