// Stand-in for the transport runtime's event store interface.
package I0;

public interface c_2 {
}
