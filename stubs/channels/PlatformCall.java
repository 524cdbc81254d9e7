// Stand-in for the Flutter method channel's incoming call.
package channels;

public class PlatformCall {
  public final String method;

  public PlatformCall(String method) {
    this.method = method;
  }
}
