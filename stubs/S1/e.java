// Stand-in for firebase-common's component factory.
package S1;

public interface e {
  Object resolve(s_2 container);
}
