// Stand-in for two helpers: tagged debug logging (t, L) and auth values turned into replies (X, Z).
package a;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
  public static void t(int level, String tag, String fmt, Object... args) {
    if (L()) Log.d(tag, args.length == 0 ? fmt : String.format(fmt, args));
  }

  public static boolean L() {
    return Log.isLoggable("Firestore", Log.DEBUG);
  }

  /** An auth result as a reply: {user, isNewUser}. */
  public static Object X(R1.P_2 result) {
    return result == null ? null : Map.of("user", Z(result.a), "isNewUser", result.b);
  }

  /** A user as a reply: {uid, email}. */
  public static Object Z(R1.e user) {
    HashMap<String, Object> out = new HashMap<>();
    out.put("uid", user.a);
    out.put("email", user.b);
    return out;
  }
}
