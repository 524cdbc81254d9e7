// Stand-in for Firestore's exception with its code (docs.TransactionException names it too).
package e2;

public class H_2 extends Exception {
  public final G_2 a;

  public H_2(String message, G_2 a) {
    super(message);
    this.a = a;
  }
}
