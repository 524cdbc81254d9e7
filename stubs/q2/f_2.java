// Stand-in for Firestore's async queue with its executor.
package q2;

import java.util.concurrent.Executor;

public class f_2 {
  public final Executor a;

  public f_2(Executor a) {
    this.a = a;
  }
}
