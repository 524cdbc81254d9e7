// Stand-in for Firestore's timestamp.
package k2;

public class Timestamp {
  public final long seconds;
  public final int nanos;

  /**
   * No range check here, unlike Firebase's Timestamp, which rejects nanos outside 0 to 999999999.
   */
  public Timestamp(long seconds, int nanos) {
    this.seconds = seconds;
    this.nanos = nanos;
  }

  public int a(Timestamp other) {
    return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanos, other.nanos);
  }
}
