// Stand-in for a builder/holder shared by the transport runtime (context builder: backend, extras c, priority d) and Sentry (propagation context: trace id b, span id c; baggage in d).
package B0;

public class k_2 {
  public Object b = new io.sentry.protocol.t_2();
  public Object c = new io.sentry.O1();
  public Object d;
  private String backend;

  public void R(String backend) {
    if (backend == null) throw new NullPointerException("Null backendName");
    this.backend = backend;
  }

  public l_2 t() {
    return new l_2(backend, c, (y0.d_2) d);
  }
}
