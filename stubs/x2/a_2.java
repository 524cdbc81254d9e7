// Stand-in for Firebase Installations' id result.
package x2;

public class a_2 {
  public final String a;

  public a_2(String a) {
    this.a = a;
  }
}
