// Stand-in for Firestore's remote serializer.
package p2;

public class Serializer {
  public final Object b;

  public Serializer(Object b) {
    this.b = b;
  }

  public J2.b1_2 m(l2.h_2 mutation) {
    return new J2.b1_2(mutation);
  }
}
