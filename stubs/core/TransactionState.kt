// Stand-in for Firestore's transaction under its app-facing name.
package core

typealias TransactionState = h2.N
