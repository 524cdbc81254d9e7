// Stand-in for the Flutter App Check plugin's registrar: it builds its component from the container.
package io.flutter.plugins.firebase.appcheck;

public class FlutterFirebaseAppRegistrar {
  public static Object a(FlutterFirebaseAppRegistrar registrar, S1.s_2 container) {
    throw new UnsupportedOperationException();
  }
}
