// Stand-in for the transport runtime's clock.
package I0;

public interface Clock {
  long now();
}
