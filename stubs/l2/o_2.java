// Stand-in for Firestore's patch mutation: it changes the stored document, so that document must be loaded.
package l2;

import java.util.Map;

public class o_2 extends h_2 {
  public o_2(k2.h_2 a, Map<String, Object> value) {
    super(a, value);
  }

  @Override
  public void c(k2.k_2 doc) {
    if (doc.isFound()) doc.data.putAll(value);
  }
}
