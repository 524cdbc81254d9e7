// Stand-in for Firestore's bundle cache with its named queries.
package j2;

public class BundleCache {
  public g2.e b(String bundleId) {
    throw new UnsupportedOperationException();
  }

  public Object i(String queryName) {
    throw new UnsupportedOperationException();
  }
}
