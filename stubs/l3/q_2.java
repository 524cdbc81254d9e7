// Stand-in for the Flutter method channel's result (channels.PlatformResult names it too).
package l3;

public interface q_2 {
  void success(Object result);

  void notImplemented();
}
