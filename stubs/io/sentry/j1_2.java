// Stand-in for Sentry's log level.
package io.sentry;

public enum j1_2 {
  DEBUG, INFO, ERROR
}
