// Stand-in for Firestore's document reference.
package docs;

public class DocRef {
  public final com.google.firebase.firestore.FirebaseFirestore firestore;
  public final k2.h_2 key;

  public DocRef(com.google.firebase.firestore.FirebaseFirestore firestore, k2.h_2 key) {
    this.firestore = firestore;
    this.key = key;
  }
}
