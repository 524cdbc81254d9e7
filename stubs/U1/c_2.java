// Stand-in for Firestore's immutable sorted map.
package U1;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class c_2 {
  private final TreeMap map;

  public c_2(Map map) {
    // Keys sort by their natural order here, unlike Firestore's sorted map, which sorts by a
    // comparator it is given.
    this.map = new TreeMap(map);
  }

  public Object b(Object key) {
    return map.get(key);
  }

  public int size() {
    return map.size();
  }

  public Iterator iterator() {
    return map.entrySet().iterator();
  }
}
