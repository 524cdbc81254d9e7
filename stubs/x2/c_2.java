// Stand-in for Firebase Installations: d() gives the installation id task.
package x2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class c_2 {
  private final String id = UUID.randomUUID().toString();

  public Task d() {
    return Tasks.forResult(new a_2(id));
  }
}
