// Stand-in for Firestore's aggregation query response.
package J2;

public class b0_2 {
  private final AggResult result;

  public b0_2(AggResult result) {
    this.result = result;
  }

  public AggResult u() {
    return result;
  }
}
