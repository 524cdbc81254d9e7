// Stand-in for Sentry's object queue over the file queue, through a converter.
package io.sentry.cache.tape;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class c_2 extends d_2 {
  private final g file;
  private final Q0.i_2 converter;

  public c_2(g file, Q0.i_2 converter) {
    this.file = file;
    this.converter = converter;
  }

  @Override
  public void add(Object entry) throws IOException {
    file.add(converter.a(entry));
  }

  @Override
  public List<Object> asList() {
    List<Object> list = new ArrayList<>();
    for (byte[] entry : file.entries) list.add(converter.b(entry));
    return list;
  }
}
