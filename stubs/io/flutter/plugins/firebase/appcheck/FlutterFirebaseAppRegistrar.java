// Stand-in for the Flutter App Check plugin's registrar: it builds its component from the container.
package io.flutter.plugins.firebase.appcheck;

import android.content.Context;

public class FlutterFirebaseAppRegistrar {
  /** The plugin's library version: the app's version name. */
  public static Object a(FlutterFirebaseAppRegistrar registrar, S1.s_2 container) throws Exception {
    Context c = (Context) container.a(Context.class);
    return new F2.a_2("flutter-app-check", c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName);
  }
}
