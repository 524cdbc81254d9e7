// Stand-in for Sentry's parsed DSN: b is the public key.
package io.sentry;

public class Dsn {
  public final String b;

  public Dsn(String b) {
    this.b = b;
  }
}
