// Stand-in for Firestore's transaction runner.
package h2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class O_2 {
  public final Object b;
  public final Object f = new TaskCompletionSource();

  public O_2(q2.f_2 b) {
    this.b = b;
  }

  public void n(Task task) {
    ((TaskCompletionSource) f).setException(task.getException());
  }
}
