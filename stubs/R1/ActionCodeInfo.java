// Stand-in for Firebase Auth's action-code info.
package R1;

public class ActionCodeInfo {
  private final String email;

  public ActionCodeInfo(String email) {
    this.email = email;
  }

  public String a() {
    return email;
  }
}
