// Stand-in for the Flutter auth plugin's reply callback.
package r3;

public interface q_2 {
  void a(Object error);

  void b(Object value);

  void d();
}
