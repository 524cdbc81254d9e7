// Stand-in for Firestore's serializer's decoding helpers.
package l3;

public class o_2 {
  public static Object j(Object commitTime) {
    return new k2.n_2((k2.Timestamp) commitTime);
  }

  /** A result without an update time (a verify) takes the commit time. */
  public static Object f(Object writeResult, Object commitTime) {
    return new l2.j_2(writeResult == null ? (k2.n_2) commitTime : new k2.n_2((k2.Timestamp) writeResult), java.util.List.of());
  }
}
