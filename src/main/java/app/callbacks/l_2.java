package app.callbacks;

/** Owner of the pending requests by key; it is also their lock. */
public class l_2 {
  public final Object b = new q.e();
}
