package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import java.util.HashMap;

/** Completes or releases a wakeful intent. */
public final class WakefulIntents {
  private static final HashMap<Intent, PowerManager.WakeLock> locks = new HashMap<>();

  /** Holds a wake lock for the intent until it is completed. */
  public static synchronized void start(Context c, Intent intent) {
    PowerManager.WakeLock lock = ((PowerManager) c.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:wakeful");
    lock.acquire(60000);
    locks.put(intent, lock);
  }

  public static synchronized void complete(Intent intent) {
    PowerManager.WakeLock lock = locks.remove(intent);
    if (lock != null) lock.release();
  }
}
