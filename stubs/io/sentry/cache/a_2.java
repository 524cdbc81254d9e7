// Stand-in for Sentry's cache directory lookup: dir under options.cacheDirPath, made if missing; null without a cache dir.
package io.sentry.cache;

import java.io.File;

public class a_2 {
  public static File b(io.sentry.z1_2 options, String dir) {
    if (options.cacheDirPath == null) return null;
    File file = new File(options.cacheDirPath, dir);
    file.mkdirs();
    return file;
  }
}
