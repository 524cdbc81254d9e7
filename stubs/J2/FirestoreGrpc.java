// Stand-in for Firestore's Commit method descriptor, built lazily.
package J2;

public class FirestoreGrpc {
  public static B3.d0_2 commitMethod;
}
