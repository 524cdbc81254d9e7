// Stand-in for Firestore's continuation (kind 12) that ends a commit.
package T1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class i_2 implements Continuation {
  public i_2(int kind) {
  }

  @Override
  public Object then(Task task) {
    return task.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(task.getException());
  }
}
