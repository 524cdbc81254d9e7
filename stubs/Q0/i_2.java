// Stand-in for Sentry's converter (kind 23) for the breadcrumbs queue: an entry (breadcrumb JSON text) to and from UTF-8 bytes.
package Q0;

import java.nio.charset.StandardCharsets;

public class i_2 {
  public i_2(io.sentry.cache.h_2 cache, int kind) {
  }

  public byte[] a(Object entry) {
    return ((String) entry).getBytes(StandardCharsets.UTF_8);
  }

  public Object b(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
