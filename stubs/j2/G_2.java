// Stand-in for Firestore's row callback (kind 0) that collects orphaned documents.
package j2;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.function.Consumer;

public class G_2 implements Consumer<Cursor> {
  public G_2(H_2 delegate, int[] count, ArrayList docs, k2.m_2[] lastPath, int kind) {
  }

  @Override
  public void accept(Cursor row) {
    throw new UnsupportedOperationException();
  }
}
