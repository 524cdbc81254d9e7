// Stand-in for the Flutter auth plugin's action-code data (email, previous email).
package r3;

public class w_2 {
  public String a;
  public String b;
}
