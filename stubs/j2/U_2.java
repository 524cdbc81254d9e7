// Stand-in for Firestore's SQLite target cache.
package j2;

import android.database.DatabaseUtils;
import java.nio.ByteBuffer;

public class U_2 {
  public final N a;
  public long f;

  U_2(N a) {
    this.a = a;
  }

  /** Decodes a stored target down to what the collector reads: its sequence number. */
  public Object k(byte[] targetProto) {
    return ByteBuffer.wrap(targetProto).getLong();
  }

  /** Saves the target count. */
  public void m() {
    f = DatabaseUtils.queryNumEntries(a.db, "targets");
  }
}
