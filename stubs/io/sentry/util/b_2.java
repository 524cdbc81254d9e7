// Stand-in for Sentry's lazy value supplier.
package io.sentry.util;

public interface b_2 {
  Object e();
}
