// Stand-in for Sentry's object queue over the file queue, through a converter.
package io.sentry.cache.tape;

import java.io.IOException;
import java.util.List;

public class c_2 extends d_2 {
  public c_2(g file, Q0.i_2 converter) {
  }

  @Override
  public void add(Object entry) throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Object> asList() throws IOException {
    throw new UnsupportedOperationException();
  }
}
