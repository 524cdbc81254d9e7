// Stand-in for Firestore's exception under its app-facing name.
package docs

typealias TransactionException = e2.H_2
