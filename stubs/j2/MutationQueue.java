// Stand-in for Firestore's mutation queue.
package j2;

public class MutationQueue {
  public void g(l2.i_2 batch, com.google.protobuf.k_2 streamToken) {
    throw new UnsupportedOperationException();
  }

  public void b(l2.i_2 batch) {
    throw new UnsupportedOperationException();
  }

  public void a() {
    throw new UnsupportedOperationException();
  }
}
