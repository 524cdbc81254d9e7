// Stand-in for Firestore's document predicate.
package h2;

public class B_2 extends F_2 {
  public B_2(String field, Object value) {
    super(field, value);
  }

  public boolean f(k2.k_2 doc) {
    return doc != null && b(doc);
  }
}
