package app.callbacks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Local documents view: remote documents (j2.A_2) with the overlays (j2.b_2) of the pending batches. */
public class LocalDocumentsView {
  public final Object remoteDocuments;
  public final Object overlays;
  final j2.MutationQueue mutationQueue;

  public LocalDocumentsView(Object remoteDocuments, Object overlays, j2.MutationQueue mutationQueue) {
    this.remoteDocuments = remoteDocuments;
    this.overlays = overlays;
    this.mutationQueue = mutationQueue;
  }

  /** Recomputes each document's overlay: the pending writes applied to it, saved as one set. */
  public void recalculateAndSaveOverlays(Object docs) {
    j2.b_2 saved = (j2.b_2) overlays;
    for (Object o : ((Map) docs).values()) {
      k2.k_2 doc = (k2.k_2) o;
      saved.remove(doc.a);
      for (l2.i_2 batch : mutationQueue) {
        for (Object m : batch.d) {
          if (((l2.h_2) m).a.equals(doc.a)) {
            ((l2.h_2) m).c(doc);
            saved.put(doc.a, new l2.d_2(batch.a, new l2.h_2(doc.a, doc.data)));
          }
        }
      }
    }
  }

  public Object getDocuments(Set keys) {
    Map found = new HashMap();
    populateOverlays(found, keys);
    return computeViews((Map) ((j2.A_2) remoteDocuments).v(keys), found, Collections.emptySet());
  }

  /** Adds the stored overlays of keys that the map lacks. */
  public void populateOverlays(Map found, Set keys) {
    for (Object key : keys) {
      Object overlay = ((j2.b_2) overlays).get(key);
      if (overlay != null) found.putIfAbsent(key, overlay);
    }
  }

  public Object computeViews(Map docs, Map found, Set<k2.h_2> existenceChanged) {
    for (Object o : docs.values()) {
      k2.k_2 doc = (k2.k_2) o;
      l2.d_2 overlay = (l2.d_2) found.get(doc.a);
      if (overlay != null) {
        overlay.b.c(doc);
        doc.localChanges = true;
      }
    }
    return new U1.c_2(docs);
  }
}
