// Stand-in for the transport runtime's event: name, payload, time and metadata.
package B0;

import java.util.Map;

public class j_2 {
  public final String name;
  public final byte[] payload;
  public final long eventMillis;
  public final Map<String, String> metadata;

  public j_2(String name, byte[] payload, long eventMillis, Map<String, String> metadata) {
    this.name = name;
    this.payload = payload;
    this.eventMillis = eventMillis;
    this.metadata = metadata;
  }

  public i_2 c() {
    return new i_2(this);
  }
}
