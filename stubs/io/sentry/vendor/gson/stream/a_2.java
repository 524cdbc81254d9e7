// Stand-in for Sentry's JSON reader over a JSON array of numbers; a read that fails leaves the token in place.
package io.sentry.vendor.gson.stream;

import java.util.function.Function;

public class a_2 {
  private final String in;
  private int pos;

  public a_2(String in) {
    this.in = in;
  }

  private Number read(Function<String, Number> parse) {
    while (" ,[".indexOf(in.charAt(pos)) >= 0) pos++;
    int end = pos;
    while (end < in.length() && " ,]".indexOf(in.charAt(end)) < 0) end++;
    Number n = parse.apply(in.substring(pos, end));
    pos = end;
    return n;
  }

  public Object G() {
    return read(Integer::valueOf);
  }

  public Number F() {
    return read(Long::valueOf);
  }

  public Number H() {
    return read(Double::valueOf);
  }
}
