// Stand-in for Play services' API feature descriptor.
package S0;

public class c_2 {
  public final String name;

  public c_2(String name) {
    this.name = name;
  }
}
