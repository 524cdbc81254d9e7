// Stand-in for Firestore's single-document lookup.
package docs;

public class DocLookup {
  public final com.google.firebase.firestore.FirebaseFirestore firestore;

  public DocLookup(com.google.firebase.firestore.FirebaseFirestore firestore) {
    this.firestore = firestore;
  }
}
