// Stand-in for a call body (kind 29: the API client and the token request).
package io.sentry;

public class h1_2 {
  public h1_2(int kind, Object first, Object second) {
  }
}
