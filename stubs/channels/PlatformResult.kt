// Stand-in: the Flutter channel result under its app-facing name.
package channels

typealias PlatformResult = l3.q_2
