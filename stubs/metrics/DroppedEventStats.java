// Stand-in for the transport runtime's dropped-event metrics.
package metrics;

import java.util.List;
import java.util.Map;

public class DroppedEventStats {
  /** Per log source, its drop reasons and counts. */
  public final Map<String, List<Map.Entry<E0.c_2, Long>>> bySource;

  public DroppedEventStats(Map<String, List<Map.Entry<E0.c_2, Long>>> bySource) {
    this.bySource = bySource;
  }
}
