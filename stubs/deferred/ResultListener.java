// Stand-in for firebase-common's deferred-component callback.
package deferred;

public interface ResultListener {
  void onResultReady(ValueProvider provider);
}
