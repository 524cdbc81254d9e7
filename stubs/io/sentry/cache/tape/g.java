// Stand-in for Sentry's file-backed queue: a count, then each entry as its length and bytes; at most max entries, oldest dropped.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class g {
  final List<byte[]> entries = new ArrayList<>();
  private final RandomAccessFile raf;
  private final int max;

  public g(File file, RandomAccessFile raf, int max) throws IOException {
    this.raf = raf;
    this.max = max;
    if (raf.length() == 0) return;
    for (int n = raf.readInt(); n > 0; n--) {
      int len = raf.readInt();
      if (len < 0 || len > raf.length() - raf.getFilePointer()) throw new IOException("Corrupt queue file " + file);
      byte[] entry = new byte[len];
      raf.readFully(entry);
      entries.add(entry);
    }
  }

  public static RandomAccessFile B(File file) throws IOException {
    return new RandomAccessFile(file, "rw");
  }

  /**
   * Each add rewrites the whole file, unlike Tape's QueueFile, which writes the new element into
   * its ring buffer and header.
   */
  void add(byte[] entry) throws IOException {
    entries.add(entry);
    if (entries.size() > max) entries.remove(0);
    raf.seek(0);
    raf.writeInt(entries.size());
    for (byte[] e : entries) {
      raf.writeInt(e.length);
      raf.write(e);
    }
    raf.setLength(raf.getFilePointer());
  }
}
