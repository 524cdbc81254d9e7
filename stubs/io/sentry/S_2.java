// Stand-in for Sentry's transaction.
package io.sentry;

public interface S_2 {
  String getName();
}
