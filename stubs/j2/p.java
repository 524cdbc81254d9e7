// Stand-in for Firestore's bounded buffer of the least-recently-used sequence numbers.
package j2;

import java.util.Comparator;

public class p {
  public static final Comparator c = Comparator.reverseOrder();
  public int a;
  public Object b;
}
