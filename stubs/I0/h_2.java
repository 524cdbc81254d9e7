// Stand-in for the transport runtime's SQLite event store (eventstore.EventDatabase names it too).
package I0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public class h_2 implements c_2 {
  public final a_2 d;
  public final Clock clock;
  private final SQLiteDatabase db;

  public h_2(SQLiteDatabase db, a_2 config, Clock clock) {
    this.db = db;
    this.d = config;
    this.clock = clock;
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

  public ArrayList n(SQLiteDatabase db, B0.l_2 context, int limit) {
    throw new UnsupportedOperationException();
  }

  public static String u(Iterable ids) {
    throw new UnsupportedOperationException();
  }

  public void r(long count, E0.c_2 reason, String logSource) {
    throw new UnsupportedOperationException();
  }

  public void recordDrop(int count, E0.c_2 reason, String logSource) {
    r(count, reason, logSource);
  }

  public static Object readCursor(Cursor cursor, loaders.DroppedEventLoader loader) {
    throw new UnsupportedOperationException();
  }

  public Object loadPending(shared.LogQuery query) {
    throw new UnsupportedOperationException();
  }
}
