// Stand-in for the transport runtime's unit of work on the event store.
package J0;

public interface b_2 {
  Object run();
}
