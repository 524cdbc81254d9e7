// Stand-in for Firestore's row callback (kind 0) that collects orphaned documents.
package j2;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.function.Consumer;

public class G_2 implements Consumer<Cursor> {
  final H_2 delegate;
  final int[] count;
  final ArrayList docs;
  final k2.m_2[] lastPath;

  public G_2(H_2 delegate, int[] count, ArrayList docs, k2.m_2[] lastPath, int kind) {
    this.delegate = delegate;
    this.count = count;
    this.docs = docs;
    this.lastPath = lastPath;
  }

  /** Collects the row's document and drops its sentinel row. */
  @Override
  public void accept(Cursor row) {
    String path = row.getString(0);
    lastPath[0] = new k2.m_2(path);
    docs.add(new k2.h_2(path));
    count[0]++;
    delegate.a.db.delete("target_documents", "path = ?", new String[]{path});
  }
}
