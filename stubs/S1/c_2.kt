// Stand-in for firebase-common's component container: each dependency is found by its class.
package S1

class c_2(vararg val deps: Any) : s_2 {
  override fun a(type: Class<*>) = deps.firstOrNull(type::isInstance)
}
