// Stand-in for Firestore's error codes (docs.ErrorCode names them too).
package e2;

public enum G_2 {
  OK, ABORTED, UNAUTHENTICATED
}
