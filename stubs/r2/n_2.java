// Stand-in for Cloud Functions' streaming call.
package r2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import okhttp3.Call;

public class n_2 {
  public final String a;
  public final Object b;
  public final HttpClientFactory c;
  public final Object d;
  public Call i;
  /** Streamed messages; the result or failure. */
  public final List<Object> messages = new ArrayList<>();
  public final CompletableFuture<Object> result = new CompletableFuture<>();

  public n_2(String a, Object b, HttpClientFactory c, Object d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public void c(g error) {
    result.completeExceptionally(error);
  }
}
