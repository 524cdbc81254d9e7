// Stand-in for Firebase Auth's action-code info with the previous email.
package R1;

public class L_2 extends ActionCodeInfo {
  public final String b;
  public final String c;

  public L_2(String b, String c) {
    super(b);
    this.b = b;
    this.c = c;
  }
}
