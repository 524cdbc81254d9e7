// Stand-in for Firestore's listener (kind 14) that sends the commit on the call and completes the source.
package G0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.function.Function;

public class a_2 implements OnCompleteListener {
  final TaskCompletionSource source;
  final J2.CommitRequest request;

  public a_2(p2.r_2 channel, TaskCompletionSource source, J2.CommitRequest request, int kind) {
    this.source = source;
    this.request = request;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      source.setResult(((Function) task.getResult()).apply(request));
    } else {
      source.setException(task.getException());
    }
  }
}
