// Stand-in for App Check's token listener.
package appcheckapi;

public interface AppCheckListener {
  void onTokenChanged(appcheck.TokenResult result);
}
