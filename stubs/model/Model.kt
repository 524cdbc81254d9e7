// Stand-in for Firestore's stored document and snapshot version under their app-facing names.
package model

typealias DocRecord = k2.k_2
typealias Version = k2.n_2
