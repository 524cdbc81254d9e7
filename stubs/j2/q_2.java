// Stand-in for Firestore's LRU garbage-collection parameters.
package j2;

public class q_2 {
  public final Object a;
  public final GcThreshold b;

  public q_2(Object a, GcThreshold b) {
    this.a = a;
    this.b = b;
  }
}
