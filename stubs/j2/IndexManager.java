// Stand-in for Firestore's index manager.
package j2;

public class IndexManager {
  public String N() {
    throw new UnsupportedOperationException();
  }

  public k2.b_2 v(String group) {
    throw new UnsupportedOperationException();
  }

  public void y(U1.c_2 documents) {
    throw new UnsupportedOperationException();
  }

  public void K(String group, k2.b_2 offset) {
    throw new UnsupportedOperationException();
  }
}
