// Stand-in for the auth library's token provider: the signed-in user and its id-token listeners.
package auth

class UserTokenProvider(private val user: String?) : InternalTokenProvider {
  @JvmField val listeners = ArrayList<Any?>()

  override fun addListener(listener: Any?) {
    listeners.add(listener)
  }

  override fun getUid() = user
}
