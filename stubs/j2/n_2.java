// Stand-in for Firestore's sequence-number feeder for the LRU buffer.
package j2;

public class n_2 {
  public n_2(p buffer, int kind) {
  }

  public void accept(Object value) {
    throw new UnsupportedOperationException();
  }
}
