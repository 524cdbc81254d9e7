// Stand-in for App Check's token refresher.
package appcheck;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class TokenRefresher {
  public final ScheduledExecutorService scheduler;
  public long delaySeconds = -1;
  public ScheduledFuture<?> future;

  public TokenRefresher(ScheduledExecutorService scheduler) {
    this.scheduler = scheduler;
  }

  public void cancel() {
    throw new UnsupportedOperationException();
  }

  public void scheduleIn(long delayMillis) {
    throw new UnsupportedOperationException();
  }
}
