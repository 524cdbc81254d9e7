// Stand-in for Sentry's cache directory lookup.
package io.sentry.cache;

import java.io.File;

public class a_2 {
  public static File b(io.sentry.z1_2 options, String dir) {
    throw new UnsupportedOperationException();
  }
}
