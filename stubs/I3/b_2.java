// Stand-in for gRPC's protobuf marshaller.
package I3;

public class b_2 {
  public final Object defaultInstance;

  public b_2(Object defaultInstance) {
    this.defaultInstance = defaultInstance;
  }
}
