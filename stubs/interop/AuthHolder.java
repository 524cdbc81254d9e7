// Stand-in for the auth token provider holder.
package interop;

public class AuthHolder {
  public auth.InternalTokenProvider tokenProvider;
  public final Object idListener;
  public String uid;

  public AuthHolder(Object idListener) {
    this.idListener = idListener;
  }

  /** Takes the signed-in user from the token provider. */
  public void refresh() {
    uid = tokenProvider.getUid();
  }
}
