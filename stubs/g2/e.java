// Stand-in for Firestore's bundle metadata: id and creation version.
package g2;

public class e {
  public final String a;
  public final k2.n_2 c;

  public e(String a, k2.n_2 c) {
    this.a = a;
    this.c = c;
  }
}
