// Stand-in for the transport runtime's SQLite event store (eventstore.EventDatabase names it too).
package I0;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class h_2 implements c_2 {
  public final a_2 d;
  public final Clock clock;
  private final SQLiteDatabase db;

  public h_2(SQLiteDatabase db, a_2 config, Clock clock) {
    this.db = db;
    this.d = config;
    this.clock = clock;
    // Simpler than the transport runtime's schema: events hold their context's backend, priority
    // and extras directly, with no transport contexts table.
    db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT, transport_name TEXT, timestamp_ms INTEGER, payload BLOB)");
    db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER)");
    db.execSQL("INSERT INTO global_log_event_state SELECT 0 WHERE NOT EXISTS (SELECT 1 FROM global_log_event_state)");
  }

  public SQLiteDatabase d() {
    return db;
  }

  public SQLiteDatabase getDb() {
    return d();
  }

  public a_2 getConfig() {
    return d;
  }

  /** Stores an event of the context with its metadata; returns its id. */
  public long persist(B0.l_2 context, B0.j_2 event) {
    // Unlike the transport runtime's store, this writes with no transaction and no storage limit,
    // so no event is dropped as cache full.
    ContentValues values = new ContentValues();
    values.put("backend_name", context.a);
    values.put("priority", context.c.ordinal());
    values.put("extras", extras(context.b));
    values.put("transport_name", event.name);
    values.put("timestamp_ms", event.eventMillis);
    values.put("payload", event.payload);
    long id = db.insert("events", null, values);
    for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
      db.execSQL("INSERT INTO event_metadata VALUES (?, ?, ?)", new Object[]{id, entry.getKey(), entry.getValue()});
    }
    return id;
  }

  /** The context's events, oldest first, at most limit of them (their metadata not loaded). */
  public ArrayList n(SQLiteDatabase db, B0.l_2 context, int limit) {
    ArrayList events = new ArrayList();
    try (Cursor c = db.query("events", new String[]{"_id", "transport_name", "payload", "timestamp_ms"}, "backend_name = ? AND priority = ? AND extras = ?",
        new String[]{context.a, String.valueOf(context.c.ordinal()), extras(context.b)}, null, null, "_id", String.valueOf(limit))) {
      while (c.moveToNext()) {
        events.add(new b_2(c.getLong(0), context, new B0.j_2(c.getString(1), c.getBlob(2), c.getLong(3), new HashMap<>())));
      }
    }
    return events;
  }

  public static String u(Iterable ids) {
    return "(" + TextUtils.join(",", ids) + ")";
  }

  public void r(long count, E0.c_2 reason, String logSource) {
    Object[] key = {logSource, reason.ordinal()};
    db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, key[0], key[1]});
  }

  public void recordDrop(int count, E0.c_2 reason, String logSource) {
    r(count, reason, logSource);
  }

  public static Object readCursor(Cursor cursor, loaders.DroppedEventLoader loader) {
    try {
      return loader.apply(cursor);
    } finally {
      cursor.close();
    }
  }

  /** The transport contexts that have events. */
  public Object loadPending(shared.LogQuery query) {
    ArrayList<B0.l_2> contexts = new ArrayList<>();
    try (Cursor c = db.rawQuery("SELECT DISTINCT backend_name, priority, extras FROM events", null)) {
      while (c.moveToNext()) {
        String extras = c.getString(2);
        contexts.add(new B0.l_2(c.getString(0), extras.isEmpty() ? null : Base64.decode(extras, Base64.NO_WRAP), y0.d_2.values()[c.getInt(1)]));
      }
    }
    return contexts;
  }

  private static String extras(Object bytes) {
    return bytes == null ? "" : Base64.encodeToString((byte[]) bytes, Base64.NO_WRAP);
  }
}
