// Stand-in for Firestore's listener (kind 14) that sends the commit on the call and completes the source.
package G0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 implements OnCompleteListener {
  public a_2(p2.r_2 channel, TaskCompletionSource source, J2.m_2 request, int kind) {
  }

  @Override
  public void onComplete(Task task) {
    throw new UnsupportedOperationException();
  }
}
