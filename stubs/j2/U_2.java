// Stand-in for Firestore's SQLite target cache.
package j2;

public class U_2 {
  public N a;
  public long f;

  public Object k(byte[] targetProto) {
    throw new UnsupportedOperationException();
  }

  public void m() {
    throw new UnsupportedOperationException();
  }
}
