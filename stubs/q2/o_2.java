// Stand-in for Firestore's direct executor.
package q2;

import java.util.concurrent.Executor;

public class o_2 {
  public static final Executor b = Runnable::run;
}
