// Stand-in for Firestore's LRU garbage-collection results.
package j2;

public class o_2 {
}
