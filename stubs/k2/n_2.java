// Stand-in for Firestore's snapshot version; NONE is a missing document's (model.Version names it too).
package k2;

public class n_2 {
  public static final n_2 NONE = new n_2(new Timestamp(0, 0));
  public final Timestamp a;

  public n_2(Timestamp a) {
    this.a = a;
  }

  public int a(n_2 other) {
    return a.a(other.a);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof n_2 && a(((n_2) o)) == 0;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(a.seconds) * 31 + a.nanos;
  }
}
