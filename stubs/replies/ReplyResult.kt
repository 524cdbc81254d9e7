// Stand-in: the Flutter channel result under its app-facing name.
package replies

typealias ReplyResult = l3.q_2
