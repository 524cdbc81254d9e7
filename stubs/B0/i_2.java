// Stand-in for the transport runtime's event builder (adds metadata, then builds).
package B0;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
  private final j_2 event;
  private final Map<String, String> metadata;

  public i_2(j_2 event) {
    this.event = event;
    this.metadata = new HashMap<>(event.metadata);
  }

  public void a(String name, String value) {
    metadata.put(name, value);
  }

  public j_2 c() {
    return new j_2(event.name, event.payload, event.eventMillis, metadata);
  }
}
