// Stand-in for the transport runtime's cursor reader (kind 4) that turns log_event_dropped rows into stats.
package loaders;

import android.database.Cursor;
import app.callbacks.DroppedEventCounter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DroppedEventLoader {
  private final I0.h_2 db;
  private final HashMap<Object, Object> map;
  private final DroppedEventCounter counter;

  public DroppedEventLoader(I0.h_2 db, HashMap map, DroppedEventCounter counter, int kind) {
    this.db = db;
    this.map = map;
    this.counter = counter;
  }

  /** Groups each row's reason and count by log source; the window runs from the last upload to now. */
  public Object apply(Cursor c) {
    while (c.moveToNext()) {
      ((List) map.computeIfAbsent(c.getString(0), k -> new ArrayList<>())).add(new AbstractMap.SimpleEntry<>(E0.c_2.values()[c.getInt(1)], c.getLong(2)));
    }
    counter.entries.addAll(map.entrySet());
    try (Cursor state = db.d().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
      counter.window = new long[]{state.moveToFirst() ? state.getLong(0) : 0, db.clock.now()};
    }
    return new metrics.DroppedEventStats(counter.window, counter.entries);
  }
}
