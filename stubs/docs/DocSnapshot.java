// Stand-in for Firestore's document snapshot.
package docs;

public class DocSnapshot {
  public final com.google.firebase.firestore.FirebaseFirestore firestore;
  public final k2.h_2 key;
  public final k2.k_2 doc;
  public final boolean fromCache;
  public final boolean hasPendingWrites;

  public DocSnapshot(com.google.firebase.firestore.FirebaseFirestore firestore, k2.h_2 key, k2.k_2 doc, boolean fromCache, boolean hasPendingWrites) {
    this.firestore = firestore;
    this.key = key;
    this.doc = doc;
    this.fromCache = fromCache;
    this.hasPendingWrites = hasPendingWrites;
  }
}
