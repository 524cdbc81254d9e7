// Stand-in for Firestore's Commit response: commit time and one write result per write.
package J2;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
  public final Object commitTime;
  public final List<Object> results;

  public n_2(Object commitTime, List<Object> results) {
    this.commitTime = commitTime;
    this.results = results;
  }

  public static n_2 u() {
    return new n_2(null, new ArrayList<>());
  }

  public Object t() {
    return commitTime;
  }

  public int w() {
    return results.size();
  }

  public Object v(int i) {
    return results.get(i);
  }
}
