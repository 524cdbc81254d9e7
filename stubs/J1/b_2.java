// Stand-in for App Check's token: token a, received at b, expires in c (ms) (appcheck.AppCheckToken names it too).
package J1;

public class b_2 {
  public final String a;
  public final long b;
  public final long c;

  public b_2(String a, long b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public String getToken() {
    return a;
  }

  public long getReceivedAt() {
    return b;
  }

  public long getExpiresIn() {
    return c;
  }

  public static b_2 parse(String token) {
    throw new UnsupportedOperationException();
  }
}
