package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A pending result that completes when its task finishes. */
public class PendingResult {
  public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
