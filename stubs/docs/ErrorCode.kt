// Stand-in for Firestore's error code under its app-facing name.
package docs

typealias ErrorCode = e2.G_2
