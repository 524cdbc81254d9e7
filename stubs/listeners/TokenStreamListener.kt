// Stand-in for App Check's token stream listener.
package listeners

class TokenStreamListener(val sink: Sink)
