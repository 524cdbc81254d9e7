// Stand-in for the Flutter auth plugin's reply callback.
package r3;

public interface r_2 {
  void a(Object error);

  void b(Object value);
}
