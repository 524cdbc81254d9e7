// Stand-in for gRPC's channel.
package B3;

public class S_2 {
  public Object n(d0_2 method, d_2 options) {
    throw new UnsupportedOperationException();
  }
}
