// Stand-in for Sentry's propagation-context callback.
package io.sentry;

public interface J0_2 {
  void b(B0.k_2 context);
}
