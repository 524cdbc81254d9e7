// Stand-in for Firestore's local store.
package j2;

import android.util.SparseArray;

public class l_2 {
  public MutationQueue c;
  public b_2 d;
  public A_2 e;
  public app.callbacks.K_2 f;
  public BundleCache j;
  public SparseArray k;
  public IndexManager b;
}
