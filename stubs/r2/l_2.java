// Stand-in for Cloud Functions' HTTP call context (auth, instance-id and App Check tokens).
package r2;

public class l_2 {
  public final String a;
  public final String b;
  public final String c;

  public l_2(String a, String b, String c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
