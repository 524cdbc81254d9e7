// Stand-in for gRPC's holder of the extension registry.
package I3;

public class c_2 {
  public static final com.google.protobuf.t_2 a = new com.google.protobuf.t_2();
}
