// Stand-in for Firestore's query matcher.
package h2;

public class F_2 {
  public boolean b(k2.k_2 doc) {
    throw new UnsupportedOperationException();
  }
}
