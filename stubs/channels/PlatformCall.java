// Stand-in for the Flutter method channel's incoming call.
package channels;

public class PlatformCall {
  public final String method;
  public final Object arguments;

  public PlatformCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }
}
