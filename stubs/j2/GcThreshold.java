// Stand-in for Firestore's LRU garbage-collection threshold in bytes (-1: disabled).
package j2;

public class GcThreshold {
  public final long a;

  public GcThreshold(long a) {
    this.a = a;
  }
}
