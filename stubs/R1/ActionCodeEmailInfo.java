// Stand-in for Firebase Auth's action-code info with the previous email.
package R1;

public class ActionCodeEmailInfo extends ActionCodeInfo {
  public final String b;
  public final String c;

  public ActionCodeEmailInfo(String b, String c) {
    super(b);
    this.b = b;
    this.c = c;
  }
}
