// Stand-in for Firebase Messaging's API client.
package k1;

import android.os.Bundle;

public class d_2 extends com.google.android.gms.common.api.i_2 {
  /** The token: installation id, app id and a hash of the rest. */
  public Bundle a(R0.b_2 r) {
    Bundle reply = new Bundle();
    reply.putString("registration_id", r.installationId + ":" + r.appId + "-" + (r.applicationId + r.apiKey + r.token).hashCode());
    return reply;
  }
}
