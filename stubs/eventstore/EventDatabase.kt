// Stand-in for the transport runtime's SQLite event store under its app-facing name.
package eventstore

typealias EventDatabase = I0.h_2
