// Stand-in for Firestore's encoded write.
package J2;

public class b1_2 {
  public final l2.h_2 mutation;

  public b1_2(l2.h_2 mutation) {
    this.mutation = mutation;
  }
}
