// Stand-in for App Check's controller: token cache, refresh planner and listeners.
package appcheck;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AppCheckController implements appcheckapi.AppCheckInterop {
  public final Executor executor;
  public final RefreshPlanner refreshPlanner;
  public final Object tokenListeners = new ArrayList<listeners.TokenStreamListener>();
  public final Object appCheckListeners = new ArrayList<appcheckapi.AppCheckListener>();
  public J1.b_2 cachedToken;

  public AppCheckController(Executor executor, RefreshPlanner refreshPlanner) {
    this.executor = executor;
    this.refreshPlanner = refreshPlanner;
  }

  public void addListener(appcheckapi.AppCheckListener listener) {
    ((ArrayList<appcheckapi.AppCheckListener>) appCheckListeners).add(listener);
  }
}
