// Stand-in for Sentry's in-memory object queue.
package io.sentry.cache.tape;

import java.util.List;

public class b_2 extends d_2 {
  @Override
  public void add(Object entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Object> asList() {
    throw new UnsupportedOperationException();
  }
}
