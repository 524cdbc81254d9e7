// Stand-in for Sentry's in-memory object queue.
package io.sentry.cache.tape;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends d_2 {
  private final List<Object> entries = new ArrayList<>();

  @Override
  public void add(Object entry) {
    entries.add(entry);
  }

  @Override
  public List<Object> asList() {
    return new ArrayList<>(entries);
  }
}
