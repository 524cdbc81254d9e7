// Stand-in for two helpers: tagged debug logging (t, L) and auth values turned into replies (X, Z).
package a;

import android.util.Log;

public final class a_2 {
  public static void t(int level, String tag, String fmt, Object... args) {
    if (L()) Log.d(tag, args.length == 0 ? fmt : String.format(fmt, args));
  }

  public static boolean L() {
    return Log.isLoggable("Firestore", Log.DEBUG);
  }

  public static Object X(R1.P_2 result) {
    throw new UnsupportedOperationException();
  }

  public static Object Z(R1.e value) {
    throw new UnsupportedOperationException();
  }
}
