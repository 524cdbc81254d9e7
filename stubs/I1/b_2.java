// Stand-in for App Check's debug provider (debugcheck.DebugSecretProvider names it too).
package I1;

public class b_2 {
  public String c() {
    throw new UnsupportedOperationException();
  }

  public String projectDescription() {
    throw new UnsupportedOperationException();
  }
}
