// Stand-in for gRPC's method descriptor.
package B3;

public class d0_2 {
  public final c0_2 type;
  public final String fullName;
  public final Object requestMarshaller;
  public final Object responseMarshaller;

  /**
   * Nulls are stored unchecked here; gRPC's descriptor rejects them.
   */
  public d0_2(c0_2 type, String fullName, Object requestMarshaller, Object responseMarshaller) {
    this.type = type;
    this.fullName = fullName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
  }

  public static a0_2 c() {
    return new a0_2();
  }

  public static String b(String service, String method) {
    return service + "/" + method;
  }
}
