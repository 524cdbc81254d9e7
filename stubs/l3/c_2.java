// Stand-in for Flutter's channel reply callback.
package l3;

public interface c_2 {
  void f(Object reply);
}
