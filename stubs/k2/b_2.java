// Stand-in for Firestore's index offset: read time, key, batch id.
package k2;

public class b_2 {
  public final n_2 a;
  public final h_2 b;
  public final int c;

  public b_2(n_2 a, h_2 b, int c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  /** Orders by read time, then key, then batch id. */
  public int a(b_2 other) {
    int r = a.a(other.a);
    if (r == 0) r = b.compareTo(other.b);
    return r != 0 ? r : Integer.compare(c, other.c);
  }

  public static b_2 b(k_2 doc) {
    return new b_2(doc.readTime, doc.a, -1);
  }
}
