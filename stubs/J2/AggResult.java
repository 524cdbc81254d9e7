// Stand-in for Firestore's aggregation result (alias to value).
package J2;

import java.util.Map;

public class AggResult {
  private final Map<String, Y0_2> fields;

  public AggResult(Map<String, Y0_2> fields) {
    this.fields = fields;
  }

  public Map t() {
    return fields;
  }
}
