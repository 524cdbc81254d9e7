// Stand-in for Firestore's function interface.
package q2;

public interface s_2 {
  Object apply(Object value);
}
