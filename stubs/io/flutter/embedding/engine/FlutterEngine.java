// Stand-in for the Flutter engine: it keeps each method channel's handler and hands it the Dart side's calls.
package io.flutter.embedding.engine;

import channels.CallHandler;
import channels.PlatformCall;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
  private final Map<String, CallHandler> handlers = new HashMap<>();

  public void setMethodCallHandler(String channel, CallHandler handler) {
    handlers.put(channel, handler);
  }

  /** Delivers a call from the Dart side to the channel's handler, which replies to result. */
  public void send(String channel, PlatformCall call, l3.q_2 result) {
    CallHandler handler = handlers.get(channel);
    if (handler == null) {
      result.notImplemented();
    } else {
      handler.onMethodCall(call, result);
    }
  }
}
