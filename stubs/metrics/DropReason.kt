// Stand-in for the transport runtime's drop reasons under their app-facing name.
package metrics

typealias DropReason = E0.c_2
