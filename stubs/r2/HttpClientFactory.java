// Stand-in for Cloud Functions' HTTP client factory.
package r2;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class HttpClientFactory {
  /** A client with the call's timeout in ms. */
  public OkHttpClient a(Object timeoutMs) {
    return new OkHttpClient.Builder().callTimeout((Long) timeoutMs, TimeUnit.MILLISECONDS).build();
  }
}
