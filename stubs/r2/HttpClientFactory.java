// Stand-in for Cloud Functions' HTTP client factory.
package r2;

import okhttp3.OkHttpClient;

public class HttpClientFactory {
  public OkHttpClient a(Object options) {
    throw new UnsupportedOperationException();
  }
}
