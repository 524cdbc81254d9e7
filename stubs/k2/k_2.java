// Stand-in for Firestore's mutable document: key a, version c (model.DocRecord names it too).
package k2;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
  /**
   * Only three types here, while Firestore's mutable document also has an unknown-document type.
   */
  public static final int INVALID = 0, FOUND = 1, MISSING = 2;
  public final h_2 a;
  public n_2 c;
  public int type;
  public Map<String, Object> data;
  public boolean localChanges;
  public n_2 readTime = n_2.NONE;

  public k_2(h_2 a, n_2 c, int type, Map<String, Object> data) {
    this.a = a;
    this.c = c;
    this.type = type;
    this.data = data;
  }

  public static k_2 h(h_2 key) {
    return new k_2(key, n_2.NONE, INVALID, new HashMap<>());
  }

  public k_2 copy() {
    k_2 doc = new k_2(a, c, type, new HashMap<>(data));
    doc.readTime = readTime;
    doc.localChanges = localChanges;
    return doc;
  }

  public boolean f() {
    return type != INVALID;
  }

  public boolean isFound() {
    return type == FOUND;
  }

  public boolean isMissing() {
    return type == MISSING;
  }

  public boolean hasLocalChanges() {
    return localChanges;
  }

  public h_2 getKey() {
    return a;
  }

  public n_2 getVersion() {
    return c;
  }
}
