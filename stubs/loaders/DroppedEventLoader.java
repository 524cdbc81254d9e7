// Stand-in for the transport runtime's cursor reader (kind 4) that turns log_event_dropped rows into stats.
package loaders;

import app.callbacks.DroppedEventCounter;
import java.util.HashMap;

public class DroppedEventLoader {
  public final I0.h_2 db;
  public final HashMap map;
  public final DroppedEventCounter counter;
  public final int kind;

  public DroppedEventLoader(I0.h_2 db, HashMap map, DroppedEventCounter counter, int kind) {
    this.db = db;
    this.map = map;
    this.counter = counter;
    this.kind = kind;
  }
}
