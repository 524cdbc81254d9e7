// Stand-in for Firestore's resource path; b is the empty path.
package k2;

public class m_2 {
  public static final m_2 b = new m_2("");
  public final String a;

  public m_2(String a) {
    this.a = a;
  }
}
