// Stand-in for a success callback.
package handlers;

public interface ResultCallback {
  void invoke(Object value);
}
