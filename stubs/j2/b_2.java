// Stand-in for Firestore's document overlay cache.
package j2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class b_2 extends HashMap<k2.h_2, l2.d_2> {
  /** The group's overlays of batches after batchId, oldest batch first. */
  public Map<k2.h_2, l2.d_2> f(int batchId, int count, String group) {
    Map<k2.h_2, l2.d_2> found = new HashMap<>();
    values().stream().filter(o -> o.a > batchId && o.b.a.group().equals(group))
        .sorted(Comparator.comparingInt(o -> o.a)).limit(count).forEach(o -> found.put(o.b.a, o));
    return found;
  }

  public void k(int batchId) {
    values().removeIf(o -> o.a == batchId);
  }
}
