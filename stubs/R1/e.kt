// Stand-in for a Firebase Auth value: a user (uid, email).
package R1

class e(@JvmField val a: String?, @JvmField val b: String?)

/** Auth result: the user, and whether it is new. */
class P_2(@JvmField val a: e, @JvmField val b: Boolean)
