// Stand-in for App Check's controller: token cache, refresh planner and listeners.
package appcheck

import android.content.SharedPreferences
import appcheckapi.AppCheckListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/** [provider] is the App Check provider: each call fetches a new token. */
class AppCheckController(
  @JvmField val executor: Executor, scheduler: ScheduledExecutorService, autoRefresh: Boolean,
  @JvmField val provider: () -> Task<*>, @JvmField val storage: SharedPreferences,
) : appcheckapi.AppCheckInterop {
  val refreshPlanner = RefreshPlanner(TokenRefresher(this, scheduler), autoRefresh)
  val tokenListeners = ArrayList<listeners.TokenStreamListener>()
  val appCheckListeners = ArrayList<AppCheckListener>()
  var cachedToken: AppCheckToken? = null

  fun addListener(listener: AppCheckListener) {
    appCheckListeners.add(listener)
  }
}
