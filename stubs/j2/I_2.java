// Stand-in for Firestore's row callback (kind 2) that removes targets.
package j2;

import android.database.Cursor;
import android.util.SparseArray;
import java.util.function.Consumer;

public class I_2 implements Consumer<Cursor> {
  public I_2(U_2 targetCache, SparseArray targets, int[] count, int kind) {
  }

  @Override
  public void accept(Cursor row) {
    throw new UnsupportedOperationException();
  }
}
