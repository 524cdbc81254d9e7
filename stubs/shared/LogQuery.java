// Stand-in for the transport runtime's query for pending logs.
package shared;

public class LogQuery {
  public final int id;

  public LogQuery(int id) {
    this.id = id;
  }
}
