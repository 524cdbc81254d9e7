// Stand-in for Sentry's baggage: filled while a_3 is true, then frozen.
package D3;

import java.util.HashMap;
import java.util.Map;

public class x0_2 {
  public final Map<String, String> values = new HashMap<>();
  public boolean a_3 = true;

  public x0_2(io.sentry.Logger logger) {
  }

  public void m(String key, String value) {
    if (a_3) values.put(key, value);
  }

  public static String f(io.sentry.protocol.E_2 user) {
    return user.segment;
  }
}
