// Stand-in for App Check's token result handed to its listeners.
package appcheck

class TokenResult(val token: String) {
  companion object {
    fun from(token: AppCheckToken) = TokenResult(token.a)
  }
}
