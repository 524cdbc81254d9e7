// Stand-in for the auth token provider holder.
package interop;

public class AuthHolder {
  public auth.InternalTokenProvider tokenProvider;
  public final Object idListener;

  public AuthHolder(Object idListener) {
    this.idListener = idListener;
  }

  public void refresh() {
    throw new UnsupportedOperationException();
  }
}
