// Stand-in for Firestore's SQL query.
package j2;

import android.database.Cursor;
import java.util.function.Consumer;

public class M_2 {
  public Cursor J() {
    throw new UnsupportedOperationException();
  }

  public void r(Object... args) {
    throw new UnsupportedOperationException();
  }

  public int z(Consumer<Cursor> rowCallback) {
    throw new UnsupportedOperationException();
  }
}
