// Stand-in for App Check's debug provider (debugcheck.DebugSecretProvider names it too).
package I1

class b_2(private val project: String, private val consoleLink: String?) {
  fun c() = consoleLink

  fun projectDescription() = project
}
