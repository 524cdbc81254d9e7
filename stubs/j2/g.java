// Stand-in for Firestore's local write result.
package j2;

public class g {
  public final int a;
  public final U1.c_2 b;

  public g(int a, U1.c_2 b) {
    this.a = a;
    this.b = b;
  }

  public static g a(int batchId, Object docs) {
    return new g(batchId, (U1.c_2) docs);
  }
}
