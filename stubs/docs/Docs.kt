// Stand-in for Firestore's app-facing document types; ErrorCode and TransactionException are e2's under these names.
package docs

import com.google.firebase.firestore.FirebaseFirestore

typealias ErrorCode = e2.G_2
typealias TransactionException = e2.H_2

class DocLookup(val firestore: FirebaseFirestore)

class DocRef(val firestore: FirebaseFirestore, val key: k2.h_2)

class QueryRef(val spec: Any?, val firestore: FirebaseFirestore)

class QueryResult(val query: QueryRef, val snapshot: core.ViewSnapshot, val firestore: FirebaseFirestore)

class DocSnapshot(val firestore: FirebaseFirestore, val key: k2.h_2, val doc: k2.k_2?, val fromCache: Boolean, val hasPendingWrites: Boolean)
