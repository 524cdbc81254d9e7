// Stand-in for App Check's nonce reply for the integrity request.
package integrity

class NonceResponse(val nonce: String)
