// Stand-in for Firestore's mutation queue: the pending batches in order.
package j2;

import java.util.ArrayList;

public class MutationQueue extends ArrayList<l2.i_2> {
  public com.google.protobuf.k_2 token;
  int acked = -1;

  public void g(l2.i_2 batch, com.google.protobuf.k_2 streamToken) {
    acked = batch.a;
    token = streamToken;
  }

  public void b(l2.i_2 batch) {
    remove(batch);
  }

  /** Consistency check: no acknowledged batch is left queued. */
  public void a() {
    io.sentry.config.a_2.H("Acknowledged batch %d still queued", stream().allMatch(x -> x.a > acked), acked);
  }
}
