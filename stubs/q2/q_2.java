// Stand-in for Firestore's supplier interface.
package q2;

public interface q_2 {
  Object get();
}
