// Stand-in for the Flutter plugin's platform error.
package q3

class g(val code: String, message: String?) : Throwable(message)
