// Stand-in for Cloud Functions' error code.
package r2;

public enum f_2 {
  INTERNAL
}
