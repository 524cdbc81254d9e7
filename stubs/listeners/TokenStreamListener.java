// Stand-in for App Check's token stream listener.
package listeners;

public class TokenStreamListener {
  public final Sink sink;

  public TokenStreamListener(Sink sink) {
    this.sink = sink;
  }
}
