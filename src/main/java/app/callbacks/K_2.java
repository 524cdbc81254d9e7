package app.callbacks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Local documents view: remote documents (b, j2.A_2) with the overlays (d, j2.b_2) of the pending batches (c). */
public class K_2 {
  public final Object b;
  public final Object d;
  final j2.MutationQueue c;

  public K_2(Object b, Object d, j2.MutationQueue c) {
    this.b = b;
    this.d = d;
    this.c = c;
  }

  /** Recomputes each document's overlay: the pending writes applied to it, saved as one set. */
  public void a0(Object docs) {
    j2.b_2 overlays = (j2.b_2) d;
    for (Object o : ((Map) docs).values()) {
      k2.k_2 doc = (k2.k_2) o;
      overlays.remove(doc.a);
      for (l2.i_2 batch : c) {
        for (Object m : batch.d) {
          if (((l2.h_2) m).a.equals(doc.a)) {
            ((l2.h_2) m).c(doc);
            overlays.put(doc.a, new l2.d_2(batch.a, new l2.h_2(doc.a, doc.data)));
          }
        }
      }
    }
  }

  public Object K(Set keys) {
    Map overlays = new HashMap();
    W(overlays, keys);
    return A((Map) ((j2.A_2) b).v(keys), overlays, Collections.emptySet());
  }

  /** Adds the stored overlays of keys that the map lacks. */
  public void W(Map overlays, Set keys) {
    for (Object key : keys) {
      Object overlay = ((j2.b_2) d).get(key);
      if (overlay != null) overlays.putIfAbsent(key, overlay);
    }
  }

  public Object A(Map docs, Map overlays, Set<k2.h_2> existenceChanged) {
    for (Object o : docs.values()) {
      k2.k_2 doc = (k2.k_2) o;
      l2.d_2 overlay = (l2.d_2) overlays.get(doc.a);
      if (overlay != null) {
        overlay.b.c(doc);
        doc.localChanges = true;
      }
    }
    return new U1.c_2(docs);
  }
}
