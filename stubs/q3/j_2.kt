// Stand-in for the Flutter plugin's token reply.
package q3

class j_2(val token: String, val expireTime: Long)
