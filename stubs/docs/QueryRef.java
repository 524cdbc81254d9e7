// Stand-in for Firestore's query reference.
package docs;

public class QueryRef {
  public final Object spec;
  public final com.google.firebase.firestore.FirebaseFirestore firestore;

  public QueryRef(Object spec, com.google.firebase.firestore.FirebaseFirestore firestore) {
    this.spec = spec;
    this.firestore = firestore;
  }
}
