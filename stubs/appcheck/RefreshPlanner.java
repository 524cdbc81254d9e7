// Stand-in for App Check's refresh planner: when the next refresh is due.
package appcheck;

public class RefreshPlanner {
  public long refreshAt;
  public boolean autoRefresh;
  public final TokenRefresher refresher;

  public RefreshPlanner(TokenRefresher refresher, boolean autoRefresh) {
    this.refresher = refresher;
    this.autoRefresh = autoRefresh;
  }

  public boolean isAutoRefreshEnabled() {
    return autoRefresh;
  }
}
