// Stand-in for Sentry's object queue.
package io.sentry.cache.tape;

import java.io.IOException;
import java.util.List;

public abstract class d_2 {
  public abstract void add(Object entry) throws IOException;

  public abstract List<Object> asList() throws IOException;
}
