// Stand-in for Firestore's remote document cache.
package j2;

import java.util.Map;
import java.util.Set;

public class A_2 {
  public k2.k_2 d(k2.h_2 key) {
    throw new UnsupportedOperationException();
  }

  public void f(k2.k_2 doc, k2.n_2 readTime) {
    throw new UnsupportedOperationException();
  }

  public Object v(Set keys) {
    throw new UnsupportedOperationException();
  }

  public Map<k2.h_2, k2.k_2> u(String group, k2.b_2 offset, int limit) {
    throw new UnsupportedOperationException();
  }
}
