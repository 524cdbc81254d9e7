// Stand-in for firebase-common's library-version entry (name, version).
package F2;

public class a_2 {
  public final String a;
  public final String b;

  public a_2(String a, String b) {
    this.a = a;
    this.b = b;
  }
}
