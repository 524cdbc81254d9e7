// Stand-in for Firestore's row callback (kind 2) that removes targets.
package j2;

import android.database.Cursor;
import android.util.SparseArray;
import java.util.function.Consumer;

public class I_2 implements Consumer<Cursor> {
  final U_2 targetCache;
  final SparseArray targets;
  final int[] count;

  public I_2(U_2 targetCache, SparseArray targets, int[] count, int kind) {
    this.targetCache = targetCache;
    this.targets = targets;
    this.count = count;
  }

  /** Removes the row's target with its document rows unless it is active. */
  @Override
  public void accept(Cursor row) {
    int id = row.getInt(0);
    if (targets.get(id) == null) {
      String[] arg = {String.valueOf(id)};
      targetCache.a.db.delete("targets", "target_id = ?", arg);
      targetCache.a.db.delete("target_documents", "target_id = ?", arg);
      count[0]++;
    }
  }
}
