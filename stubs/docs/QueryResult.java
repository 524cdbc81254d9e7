// Stand-in for Firestore's query snapshot.
package docs;

public class QueryResult {
  public final QueryRef query;
  public final core.ViewSnapshot snapshot;
  public final com.google.firebase.firestore.FirebaseFirestore firestore;

  public QueryResult(QueryRef query, core.ViewSnapshot snapshot, com.google.firebase.firestore.FirebaseFirestore firestore) {
    this.query = query;
    this.snapshot = snapshot;
    this.firestore = firestore;
  }
}
