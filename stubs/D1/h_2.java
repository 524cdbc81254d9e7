// Stand-in for firebase-common's app.
package D1;

public class h_2 {
  public final k_2 c;
  public boolean deleted;

  public h_2(k_2 c) {
    this.c = c;
  }

  /** Checks that the app is not deleted before its options are read. */
  public void a() {
    if (deleted) throw new IllegalStateException("app deleted");
  }
}
