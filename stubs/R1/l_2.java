// Stand-in for Flutter's key-event "handled" callback.
package R1;

public interface l_2 {
  void a(boolean handled);
}
