// Stand-in for the transport runtime's persisted event: id, transport context and event.
package I0;

public class b_2 {
  public final long a;
  public final B0.l_2 b;
  public final B0.j_2 c;

  public b_2(long a, B0.l_2 b, B0.j_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
