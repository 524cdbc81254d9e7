package app.callbacks;

/** Messaging client (b api client, c app, d installations) or write-batch result (b batch, c commit version, d results, e stream token, f document versions). */
public class y_2 {
  public Object b;
  public Object c;
  public Object d;
  public Object e;
  public Object f;
}
