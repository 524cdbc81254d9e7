// Stand-in for Firestore's mutation result: version and transform results.
package l2;

import java.util.List;

public class j_2 {
  public final k2.n_2 a;
  public final List b;

  public j_2(k2.n_2 a, List b) {
    this.a = a;
    this.b = b;
  }
}
