// Stand-in for firebase-common's app options: API key a, application id b.
package D1;

public class k_2 {
  public final String a;
  public final String b;

  public k_2(String a, String b) {
    this.a = a;
    this.b = b;
  }
}
