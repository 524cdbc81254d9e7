// Stand-in for Sentry's log level, with its Android log priority.
package io.sentry;

public enum j1_2 {
  DEBUG(3), INFO(4), ERROR(6);

  public final int priority;

  j1_2(int priority) {
    this.priority = priority;
  }
}
