// Stand-in for App Check's token under its app-facing name.
package appcheck

typealias AppCheckToken = J1.b_2
