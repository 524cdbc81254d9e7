// Stand-in for gRPC's method type.
package B3;

public enum c0_2 {
  UNARY
}
