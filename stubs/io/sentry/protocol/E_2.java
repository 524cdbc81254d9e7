// Stand-in for Sentry's user.
package io.sentry.protocol;

/**
 * Both fields are final here, whereas Sentry's User is changed through setters.
 */
public class E_2 {
  public final String id;
  public final String segment;

  public E_2(String id, String segment) {
    this.id = id;
    this.segment = segment;
  }
}
