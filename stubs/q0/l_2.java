// Stand-in for Cloud Functions' HTTP callback that reads the streamed reply.
package q0;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;
import r2.f_2;
import r2.g;

public class l_2 implements Callback {
  private final r2.n_2 call;

  public l_2(r2.n_2 call) {
    this.call = call;
  }

  @Override
  public void onFailure(Call c, IOException e) {
    call.c(new g(e.getMessage(), f_2.INTERNAL, e));
  }

  /** Each "data:" line of the event stream holds a message, the result or an error. */
  @Override
  public void onResponse(Call c, Response r) {
    try (r) {
      if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
      for (String line : r.body().string().split("\n")) {
        if (!line.startsWith("data:")) continue;
        JSONObject event = new JSONObject(line.substring(5));
        if (event.has("message")) call.messages.add(event.get("message"));
        else if (event.has("result")) call.result.complete(event.get("result"));
        else throw new IOException(event.optString("error"));
      }
    } catch (Exception e) {
      call.c(new g(e.getMessage(), f_2.INTERNAL, e));
    }
  }
}
