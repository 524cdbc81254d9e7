// Stand-in for Firestore's mutation (a set of the document's fields).
package l2;

import java.util.Map;

public class h_2 {
  public final k2.h_2 a;
  public final Map<String, Object> value;

  public h_2(k2.h_2 a, Map<String, Object> value) {
    this.a = a;
    this.value = value;
  }

  /** Applies this mutation's acknowledged result to the remote document. */
  public void b(k2.k_2 doc, j_2 result) {
    c(doc);
    doc.c = result.a;
  }

  /** Applies this write to the document: a set replaces its fields. */
  public void c(k2.k_2 doc) {
    doc.type = k2.k_2.FOUND;
    doc.data = new java.util.HashMap<>(value);
  }
}
