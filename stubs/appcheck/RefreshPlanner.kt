// Stand-in for App Check's refresh planner: when the next refresh is due.
package appcheck

class RefreshPlanner(val refresher: TokenRefresher, private val autoRefresh: Boolean) {
  var refreshAt = 0L

  fun isAutoRefreshEnabled() = autoRefresh
}
