// Stand-in for Firestore's query matcher: a field equal to a value.
package h2;

public class F_2 {
  public final String field;
  public final Object value;

  public F_2(String field, Object value) {
    this.field = field;
    this.value = value;
  }

  public boolean b(k2.k_2 doc) {
    return doc.isFound() && value.equals(doc.data.get(field));
  }
}
