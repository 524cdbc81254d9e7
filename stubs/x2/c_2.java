// Stand-in for Firebase Installations: d() gives the installation id task.
package x2;

import com.google.android.gms.tasks.Task;

public class c_2 {
  public Task d() {
    throw new UnsupportedOperationException();
  }
}
