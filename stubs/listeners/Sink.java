// Stand-in for Flutter's event-channel sink.
package listeners;

public interface Sink {
  void emit(Object event);
}
