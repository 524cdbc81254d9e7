// Stand-in for the transport runtime's dropped-event metrics: the window (start, end ms) and, per log source, its reasons and counts.
package metrics

class DroppedEventStats(@JvmField val window: Any?, @JvmField val entries: List<Any?>)
