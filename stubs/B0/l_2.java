// Stand-in for the transport runtime's transport context: backend name, extras (bytes) and priority (shared.TransportEntry names it too).
package B0;

import java.util.Arrays;
import java.util.Objects;

public class l_2 {
  public final String a;
  public final Object b;
  public final y0.d_2 c;

  public l_2(String a, Object b, y0.d_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public static k_2 a() {
    k_2 builder = new k_2();
    builder.d = y0.d_2.DEFAULT;
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof l_2 && a.equals(((l_2) o).a) && Arrays.equals((byte[]) b, (byte[]) ((l_2) o).b) && c == ((l_2) o).c;
  }

  @Override
  public int hashCode() {
    return Objects.hash(a, Arrays.hashCode((byte[]) b), c);
  }
}
