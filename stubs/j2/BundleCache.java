// Stand-in for Firestore's bundle cache with its named queries.
package j2;

import java.util.HashMap;
import java.util.Map;

public class BundleCache {
  public final Map<String, g2.e> bundles = new HashMap<>();
  public final Map<String, Object> queries = new HashMap<>();

  public g2.e b(String bundleId) {
    return bundles.get(bundleId);
  }

  public Object i(String queryName) {
    return queries.get(queryName);
  }
}
