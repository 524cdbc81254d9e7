// Stand-in for Cloud Functions' HTTP callback that reads the streamed reply.
package q0;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class l_2 implements Callback {
  public l_2(r2.n_2 call) {
  }

  @Override
  public void onFailure(Call call, IOException e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onResponse(Call call, Response response) {
    throw new UnsupportedOperationException();
  }
}
