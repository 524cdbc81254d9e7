// Stand-in for Firestore's aggregate value.
package J2;

public class Y0_2 {
  public final Object value;

  public Y0_2(Object value) {
    this.value = value;
  }
}
