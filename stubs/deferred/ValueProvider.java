// Stand-in for firebase-common's provider of a deferred value.
package deferred;

public interface ValueProvider {
  Object get();
}
