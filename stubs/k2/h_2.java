// Stand-in for Firestore's document key.
package k2;

public class h_2 implements Comparable<h_2> {
  public final String path;

  public h_2(String path) {
    this.path = path;
  }

  /** The collection group: the segment before the document id. */
  public String group() {
    String[] segments = path.split("/");
    return segments[segments.length - 2];
  }

  @Override
  public int compareTo(h_2 other) {
    return path.compareTo(other.path);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof h_2 && path.equals(((h_2) o).path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return path;
  }
}
