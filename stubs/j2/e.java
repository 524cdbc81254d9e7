// Stand-in for Firestore's index backfiller.
package j2;

public class e {
  public N c;
  public N d;
  public int e;
}
