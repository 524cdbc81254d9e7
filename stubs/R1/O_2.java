// Stand-in for Firebase Auth's action-code check result.
package R1;

public class O_2 {
  public final int a;
  public final ActionCodeInfo b;

  public O_2(int a, ActionCodeInfo b) {
    this.a = a;
    this.b = b;
  }
}
