// Stand-in for Firestore's SQL query.
package j2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.function.Consumer;

public class M_2 {
  final SQLiteDatabase db;
  final String sql;
  String[] args;

  M_2(SQLiteDatabase db, String sql) {
    this.db = db;
    this.sql = sql;
  }

  public Cursor J() {
    return db.rawQuery(sql, args);
  }

  public void r(Object... args) {
    this.args = Arrays.stream(args).map(String::valueOf).toArray(String[]::new);
  }

  /** Feeds each row to the callback; returns the row count. */
  public int z(Consumer<Cursor> rowCallback) {
    int rows = 0;
    try (Cursor cursor = J()) {
      for (; cursor.moveToNext(); rows++) rowCallback.accept(cursor);
    }
    return rows;
  }
}
