// Stand-in for App Check's Play Integrity provider.
package integrity;

import com.google.android.play.core.integrity.IntegrityManager;

public class IntegrityProvider {
  public final IntegrityManager integrityManager;
  public final String projectNumber;

  public IntegrityProvider(IntegrityManager integrityManager, String projectNumber) {
    this.integrityManager = integrityManager;
    this.projectNumber = projectNumber;
  }
}
