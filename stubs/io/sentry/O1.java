// Stand-in for Sentry's span id.
package io.sentry;

import java.util.UUID;

public class O1 {
  private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

  @Override
  public String toString() {
    return id;
  }
}
