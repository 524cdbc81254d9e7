// Stand-in for Cloud Functions' streaming call.
package r2;

import okhttp3.Call;

public class n_2 {
  public final String a;
  public final Object b;
  public final HttpClientFactory c;
  public final Object d;
  public Call i;

  public n_2(String a, Object b, HttpClientFactory c, Object d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public void c(g error) {
    throw new UnsupportedOperationException();
  }
}
