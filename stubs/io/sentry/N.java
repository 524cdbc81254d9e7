// Stand-in for Sentry's scope observer.
package io.sentry;

public interface N {
  void f(M1_2 spanContext, K0_2 scope);
}
