// Stand-in for Sentry's scope: propagation context q, user b, replay id r, transaction a_3 under lock m, session k, screen c, options j.
package io.sentry;

public class K0_2 implements M_2 {
  public B0.k_2 q = new B0.k_2();
  public io.sentry.protocol.E_2 b;
  public io.sentry.protocol.t_2 r = io.sentry.protocol.t_2.b;
  public final Object m = new Object();
  public S_2 a_3;
  public K1 k;
  public Object c;
  public final z1_2 j;

  public K0_2(z1_2 j) {
    this.j = j;
  }

  public K0_2(K0_2 scope) {
    this(scope.j);
    q = scope.q;
    b = scope.b;
    r = scope.r;
    a_3 = scope.a_3;
    k = scope.k;
    c = scope.c;
  }

  public void d(S_2 transaction) {
    synchronized (m) {
      a_3 = transaction;
    }
  }

  public void b() {
    d(null);
  }

  public void c(io.sentry.protocol.t_2 replayId) {
    r = replayId;
  }
}
