// Stand-in for the Flutter plugin's platform error.
package q3;

public class g extends Throwable {
  public final String code;

  public g(String code, String message) {
    super(message);
    this.code = code;
  }
}
