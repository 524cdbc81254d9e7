// Stand-in for Firestore's serializer's decoding helpers.
package l3;

public class o_2 {
  public static Object j(Object commitTime) {
    throw new UnsupportedOperationException();
  }

  public static Object f(Object writeResult, Object commitTime) {
    throw new UnsupportedOperationException();
  }
}
