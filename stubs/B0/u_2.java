// Stand-in for firebase-common's library-version extractor choice (1 targetSdk, 2 minSdk, 3 device type, else installer).
package B0;

public class u_2 {
  public final int a;

  public u_2(int a) {
    this.a = a;
  }
}
