// Stand-in for Firestore's document overlay cache.
package j2;

import java.util.Map;

public class b_2 {
  public Map<k2.h_2, l2.d_2> f(int batchId, int count, String group) {
    throw new UnsupportedOperationException();
  }

  public void k(int batchId) {
    throw new UnsupportedOperationException();
  }
}
