// Stand-in for Firestore's aggregate query, the source of an aggregate snapshot.
package e2;

public class e {
}
