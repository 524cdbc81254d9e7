// Stand-in for App Check's token result handed to its listeners.
package appcheck;

public class TokenResult {
  public final String token;

  public TokenResult(String token) {
    this.token = token;
  }

  public static TokenResult from(J1.b_2 token) {
    return new TokenResult(token.a);
  }
}
