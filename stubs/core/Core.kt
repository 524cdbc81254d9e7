// Stand-in for Firestore's view snapshot of a query; TransactionState is h2.N under its app-facing name.
package core

typealias TransactionState = h2.N

class ViewSnapshot(val documents: List<k2.k_2>, val fromCache: Boolean)
