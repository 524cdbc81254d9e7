// Stand-in for a call body (kind 29: the API client and the token request).
package io.sentry;

public class h1_2 {
  private final Object api;
  private final Object request;

  public h1_2(int kind, Object api, Object request) {
    this.api = api;
    this.request = request;
  }

  public Object a() {
    return ((k1.d_2) api).a((R0.b_2) request);
  }
}
