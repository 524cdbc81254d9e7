// Stand-in for Firestore's SQLite persistence.
package j2;

public class N {
  public U_2 d;
  public RemoteDocs f;
  public l_2 b;

  public M_2 D0(String sql) {
    throw new UnsupportedOperationException();
  }
}
