// Stand-in for Firestore's datastore.
package p2;

/**
 * Holds only its parts here, while Firestore's Datastore also makes the remote calls.
 */
public class j_2 {
  public final Serializer a;
  public final q2.f_2 b;
  public final r_2 c;

  public j_2(Serializer a, q2.f_2 b, r_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
