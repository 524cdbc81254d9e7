// Stand-in for firebase-common's component registration; f is its factory.
package S1;

public class b_2 {
  public final e f;

  public b_2(e f) {
    this.f = f;
  }
}
