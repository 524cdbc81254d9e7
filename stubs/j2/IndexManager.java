// Stand-in for Firestore's index manager: collection groups with their offsets, least recently updated first.
package j2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class IndexManager {
  public final Map<String, k2.b_2> groups = new LinkedHashMap<>();
  public final Map<Object, Object> index = new HashMap<>();

  public String N() {
    return groups.isEmpty() ? null : groups.keySet().iterator().next();
  }

  public k2.b_2 v(String group) {
    return groups.get(group);
  }

  /** Indexes each document's fields. */
  public void y(U1.c_2 documents) {
    for (Iterator it = documents.iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      index.put(e.getKey(), ((k2.k_2) e.getValue()).data);
    }
  }

  public void K(String group, k2.b_2 offset) {
    groups.remove(group);
    groups.put(group, offset);
  }
}
