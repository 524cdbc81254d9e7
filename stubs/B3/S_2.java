// Stand-in for gRPC's channel to a plain Firestore backend.
package B3;

import java.util.function.Function;

public class S_2 {
  /** A unary call; the backend answers each request as a Commit: one write result per write (no update time for a verify) and the commit time. */
  public Object n(d0_2 method, d_2 options) {
    return (Function<J2.CommitRequest, J2.CommitResponse>) request -> {
      k2.Timestamp time = new k2.Timestamp(System.currentTimeMillis() / 1000, 0);
      return new J2.CommitResponse(time, request.writes.stream().map(w -> (Object) (w.mutation instanceof l2.t_2 ? null : time)).toList());
    };
  }
}
