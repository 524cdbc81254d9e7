// Stand-in for Cloud Functions' error.
package r2;

public class g extends Exception {
  public final f_2 code;

  public g(String message, f_2 code, Exception cause) {
    super(message, cause);
    this.code = code;
  }
}
