// Stand-in for Firestore's document predicate.
package h2;

public class B_2 {
  public boolean f(k2.k_2 doc) {
    throw new UnsupportedOperationException();
  }
}
