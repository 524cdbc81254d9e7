// Stand-in for the transport runtime's work scheduler: it keeps what it is asked to schedule.
package scheduling;

import java.util.ArrayList;
import java.util.List;

public class Uploader {
  /** What it was asked to schedule, in order. */
  public final List<B0.l_2> scheduled = new ArrayList<>();

  public void schedule(B0.l_2 context, int attempt, boolean force) {
    scheduled.add(context);
  }
}
