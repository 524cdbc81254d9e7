// Stand-in for App Check's debug provider under its app-facing name.
package debugcheck

typealias DebugSecretProvider = I1.b_2
