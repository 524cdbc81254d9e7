// Stand-in for the Flutter method channel's call handler.
package channels;

public interface CallHandler {
  void onMethodCall(PlatformCall call, l3.q_2 result);
}
