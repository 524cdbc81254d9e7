// Stand-in for Firestore's SQLite persistence.
package j2;

import android.database.sqlite.SQLiteDatabase;

public class N {
  public final SQLiteDatabase db;
  public final U_2 d = new U_2(this);
  public final RemoteDocs f = new RemoteDocs(this);
  public final l_2 b = new l_2();

  public N(SQLiteDatabase db) {
    this.db = db;
    // Only three bare tables here, unlike Firestore's SQLite schema, which has many more tables
    // and columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS targets (target_id INTEGER PRIMARY KEY, target_proto BLOB, last_listen_sequence_number INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS target_documents (target_id INTEGER, path TEXT, sequence_number INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS remote_documents (path TEXT PRIMARY KEY)");
  }

  public M_2 D0(String sql) {
    return new M_2(db, sql);
  }
}
