// Stand-in for Firestore's transaction: the versions read, the writes, the commit (core.TransactionState names it too).
package h2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class N {
  public final p2.j_2 a;
  public final Map b = new HashMap();
  public final ArrayList c = new ArrayList();
  public boolean d;
  public e2.H_2 e;

  public N(p2.j_2 a) {
    this.a = a;
  }

  public k2.n_2 a(k2.h_2 key) {
    return (k2.n_2) b.get(key);
  }

  public Map getReadVersions() {
    return b;
  }
}
