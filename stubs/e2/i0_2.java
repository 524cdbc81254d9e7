// Stand-in for Firestore's filter that gives its matches for a document value.
package e2;

import java.util.List;

public class i0_2 {
  public List a(Object value) {
    throw new UnsupportedOperationException();
  }
}
