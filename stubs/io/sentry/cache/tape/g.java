// Stand-in for Sentry's file-backed queue.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class g {
  public g(File file, RandomAccessFile raf, int max) throws IOException {
    throw new UnsupportedOperationException();
  }

  public static RandomAccessFile B(File file) throws IOException {
    throw new UnsupportedOperationException();
  }
}
