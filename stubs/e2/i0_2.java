// Stand-in for Firestore's filter that gives its matches for a document value.
package e2;

import java.util.List;
import java.util.Map;

public class i0_2 extends h2.F_2 {
  public i0_2(String field, Object value) {
    super(field, value);
  }

  public List a(Object value) {
    return ((Map<?, ?>) value).entrySet().stream().filter(e -> field.equals(e.getKey()) && this.value.equals(e.getValue())).toList();
  }
}
