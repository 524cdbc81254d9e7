// Stand-in for Firestore's remote document cache.
package j2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class A_2 extends HashMap<k2.h_2, k2.k_2> {
  public k2.k_2 d(k2.h_2 key) {
    k2.k_2 doc = get(key);
    return doc == null ? k2.k_2.h(key) : doc.copy();
  }

  /**
   * This stores the caller's own instance and sets its read time, where Firestore's cache stores a
   * copy.
   */
  public void f(k2.k_2 doc, k2.n_2 readTime) {
    doc.readTime = readTime;
    put(doc.a, doc);
  }

  public Object v(Set keys) {
    Map<k2.h_2, k2.k_2> docs = new HashMap<>();
    for (Object key : keys) docs.put((k2.h_2) key, d((k2.h_2) key));
    return docs;
  }

  /** The group's documents after the offset, oldest read first. */
  public Map<k2.h_2, k2.k_2> u(String group, k2.b_2 offset, int limit) {
    Map<k2.h_2, k2.k_2> docs = new HashMap<>();
    values().stream().filter(doc -> doc.a.group().equals(group) && k2.b_2.b(doc).a(offset) > 0)
        .sorted((x, y) -> k2.b_2.b(x).a(k2.b_2.b(y))).limit(limit).forEach(doc -> docs.put(doc.a, doc.copy()));
    return docs;
  }
}
