// Stand-in for Play services' API call builder (required features, call body, method key).
package a3;

public class x_2 {
  public S0.c_2[] d;
  public Object c;
  public int b;

  public static x_2 b() {
    return new x_2();
  }

  public Object a() {
    return this;
  }
}
