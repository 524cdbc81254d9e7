// Stand-in for App Check's token refresher.
package appcheck

import app.callbacks.TaggedRunnable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class TokenRefresher(@JvmField val controller: AppCheckController, val scheduler: ScheduledExecutorService) {
  var delaySeconds = -1L
  var future: ScheduledFuture<*>? = null

  fun cancel() {
    future?.cancel(false)
  }

  fun scheduleIn(delayMillis: Long) {
    cancel()
    future = scheduler.schedule(TaggedRunnable(this, 6), delayMillis, TimeUnit.MILLISECONDS)
  }
}
