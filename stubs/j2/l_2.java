// Stand-in for Firestore's local store.
package j2;

import android.util.SparseArray;

public class l_2 {
  public final MutationQueue c = new MutationQueue();
  public final b_2 d = new b_2();
  public final A_2 e = new A_2();
  public final app.callbacks.LocalDocumentsView f = new app.callbacks.LocalDocumentsView(e, d, c);
  public final BundleCache j = new BundleCache();
  public final SparseArray k = new SparseArray();
  public final IndexManager b = new IndexManager();
}
