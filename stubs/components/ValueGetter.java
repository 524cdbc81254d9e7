// Stand-in for firebase-common's value getter.
package components;

public interface ValueGetter {
  Object get(ValueSource source);
}
