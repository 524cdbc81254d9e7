// Stand-in for Firestore's resource-path encoder for SQL.
package a1;

public class a_2 {
  public static Object G(k2.m_2 path) {
    return path.a;
  }
}
