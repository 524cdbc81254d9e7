// Stand-in for Sentry's scope callback.
package io.sentry;

public interface L0_2 {
  void d(M_2 scope);
}
