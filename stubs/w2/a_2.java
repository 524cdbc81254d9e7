// Stand-in for an event handler.
package w2;

public interface a_2 {
  void dispatch(b_2 event);
}
