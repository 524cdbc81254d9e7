// Stand-in for firebase-common's component container: a dependency by its class.
package S1;

public interface s_2 {
  Object a(Class type);
}
