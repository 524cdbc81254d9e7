// Stand-in for Firestore's view snapshot of a query.
package core;

public class ViewSnapshot {
  public final java.util.List<k2.k_2> documents;
  public final boolean fromCache;

  public ViewSnapshot(java.util.List<k2.k_2> documents, boolean fromCache) {
    this.documents = documents;
    this.fromCache = fromCache;
  }
}
