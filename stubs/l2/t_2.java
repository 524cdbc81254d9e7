// Stand-in for Firestore's verify mutation at the version read.
package l2;

public class t_2 extends h_2 {
  public final k2.n_2 version;

  public t_2(k2.h_2 a, k2.n_2 version) {
    super(a, null);
    this.version = version;
  }
}
