// Stand-in for firebase-common's value source.
package components;

public interface ValueSource {
}
