// Stand-in for Firestore's call provider: channel task, async queue and call options.
package m;

public class p0_2 {
  public final Object b;
  public final Object c;
  public final Object d;

  public p0_2(Object b, Object c, Object d) {
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
