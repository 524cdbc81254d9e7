// Stand-in for the transport runtime's event metadata entry (name, value).
package I0;

public class g {
  public final String a;
  public final String b;

  public g(String a, String b) {
    this.a = a;
    this.b = b;
  }
}
