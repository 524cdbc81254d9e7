// Stand-in for the transport runtime's task that re-schedules pending log entries.
package scheduling;

public class PendingLogs {
  public final Object store;
  public final Uploader uploader;

  public PendingLogs(Object store, Uploader uploader) {
    this.store = store;
    this.uploader = uploader;
  }
}
