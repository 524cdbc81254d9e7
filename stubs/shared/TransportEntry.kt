// Stand-in for the transport runtime's transport context under its app-facing name.
package shared

typealias TransportEntry = B0.l_2
