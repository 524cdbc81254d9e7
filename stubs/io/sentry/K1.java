// Stand-in for Sentry's session with its start date.
package io.sentry;

import java.util.Date;

public class K1 {
  public final Date a;

  public K1(Date a) {
    this.a = a;
  }
}
