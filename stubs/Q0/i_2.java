// Stand-in for Sentry's converter (kind 23) for the breadcrumbs queue.
package Q0;

public class i_2 {
  public i_2(io.sentry.cache.h_2 cache, int kind) {
  }
}
