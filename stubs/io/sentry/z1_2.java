// Stand-in for Sentry's options.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class z1_2 {
  /**
   * This logs every level to Logcat, whereas Sentry's options log only when debug is on.
   */
  public Logger logger = new Logger();
  public Dsn dsn;
  public String release;
  public String environment;
  public MainThreadChecker mainThreadChecker = new MainThreadChecker();
  public int maxBreadcrumbs = 100;
  public Object serializer;
  public String cacheDirPath;
  public final List<N> scopeObservers = new ArrayList<>();

  public Logger getLogger() {
    return logger;
  }

  public Dsn retrieveParsedDsn() {
    return dsn;
  }

  public String getRelease() {
    return release;
  }

  public String getEnvironment() {
    return environment;
  }

  public MainThreadChecker getMainThreadChecker() {
    return mainThreadChecker;
  }

  public int getMaxBreadcrumbs() {
    return maxBreadcrumbs;
  }

  public Object getSerializer() {
    return serializer;
  }

  public List<N> getScopeObservers() {
    return scopeObservers;
  }
}
