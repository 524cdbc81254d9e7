// Stand-in for the Flutter plugin's token reply.
package q3;

public class j_2 {
  public final String token;
  public final long expireTime;

  public j_2(String token, long expireTime) {
    this.token = token;
    this.expireTime = expireTime;
  }
}
