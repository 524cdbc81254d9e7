// Stand-in for Firestore's aggregate query snapshot.
package e2;

public class f_2 {
  public final e a;
  public final java.util.Map b;

  public f_2(e a, java.util.Map b) {
    this.a = a;
    this.b = b;
  }
}
