// Stand-in for gRPC's method-descriptor builder.
package B3;

public class a0_2 {
  public c0_2 d;
  public String e_2;
  public boolean a;
  public Object b;
  public Object c;

  public d0_2 d() {
    return new d0_2(d, e_2, b, c);
  }
}
