// Stand-in for Firestore's stored document under its app-facing name.
package model

typealias DocRecord = k2.k_2
