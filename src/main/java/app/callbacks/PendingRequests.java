package app.callbacks;

/** Owner of the pending requests by key; it is also their lock. */
public class PendingRequests {
  public final Object byKey = new q.e();
}
