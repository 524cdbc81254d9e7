// Stand-in for App Check's interop holder.
package interop;

public class AppCheckHolder {
  public appcheckapi.AppCheckInterop interop;
  public final appcheckapi.AppCheckListener listener;

  public AppCheckHolder(appcheckapi.AppCheckListener listener) {
    this.listener = listener;
  }
}
