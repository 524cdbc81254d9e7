// Stand-in for the transport runtime's event store config: page size and the oldest event kept (ms).
package I0;

public class a_2 {
  public final int b;
  public final long eventMaxAgeMs;

  public a_2(int b, long eventMaxAgeMs) {
    this.b = b;
    this.eventMaxAgeMs = eventMaxAgeMs;
  }
}
