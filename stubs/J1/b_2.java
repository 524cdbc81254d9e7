// Stand-in for App Check's token: token a, received at b, expires in c (ms) (appcheck.AppCheckToken names it too).
package J1;

import android.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
  public final String a;
  public final long b;
  public final long c;

  public b_2(String a, long b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public String getToken() {
    return a;
  }

  public long getReceivedAt() {
    return b;
  }

  public long getExpiresIn() {
    return c;
  }

  /** Reads a raw token "header.payload.signature" whose base64url JSON payload has iat and exp (s). */
  public static b_2 parse(String token) {
    try {
      JSONObject p = new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE)));
      long iat = p.getLong("iat") * 1000;
      return new b_2(token, iat, p.getLong("exp") * 1000 - iat);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
