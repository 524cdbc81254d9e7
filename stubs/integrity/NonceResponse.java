// Stand-in for App Check's nonce reply for the integrity request.
package integrity;

public class NonceResponse {
  public final String nonce;

  public NonceResponse(String nonce) {
    this.nonce = nonce;
  }
}
