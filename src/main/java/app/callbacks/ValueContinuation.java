package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Continuation whose {@code kind} selects its work; kind 2 carries the token string. */
public final class ValueContinuation implements Continuation {
  public final String value;
  public final int kind;

  public ValueContinuation(String value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  /** Kind 2: the token, once the call succeeded. */
  @Override
  public Object then(Task task) throws Exception {
    if (!task.isSuccessful()) throw task.getException();
    return value;
  }
}
