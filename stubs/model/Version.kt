// Stand-in for Firestore's snapshot version under its app-facing name.
package model

typealias Version = k2.n_2
