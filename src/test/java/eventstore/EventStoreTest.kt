/*
 * Tests EventDatabase under a controllable clock. Events are persisted per transport context, old
 * events are removed with their drops counted, and drop counts are read and cleared. Pending
 * contexts are handed to an uploader, a page is filled across priorities, and uploaded or invalid
 * events are handled. Each test reads the SQLite tables or the drops dump directly to check the
 * result.
 */
package eventstore

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.callbacks.TaggedCallback
import app.callbacks.TaskDispatcher
import metrics.DropReason
import metrics.DroppedEventStats
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduling.EventStoreComponent
import scheduling.PendingLogs
import scheduling.Uploader
import y0.d_2

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
  /**
   * The clock lambda reads this value each time, so the current time comes from this field.
   */
  private var now = 10_000L
  private val store = EventDatabase(SQLiteDatabase.create(null), I0.a_2(3, 5_000), I0.Clock { now })
  /**
   * The two contexts share the backend "cct" and its extras and differ only in priority.
   */
  private val ctx = B0.l_2("cct", byteArrayOf(1), d_2.DEFAULT)
  private val low = B0.l_2("cct", byteArrayOf(1), d_2.VERY_LOW)

  private fun event(name: String, at: Long, meta: Map<String, String> = mapOf()) = B0.j_2(name, byteArrayOf(), at, meta)

  /**
   * The dump keeps only key=value lines, sorted by source and then reason, and joins them with
   * spaces, so an empty table gives "".
   */
  private fun drops() = store.getDb().rawQuery("SELECT * FROM log_event_dropped ORDER BY log_source, reason", null).use { DatabaseUtils.dumpCursorToString(it) }
    .lines().filter { "=" in it }.joinToString(" ") { it.trim() }

  @Test
  fun droppedEventsAreReadPerSourceWithTheirReasons() {
    store.recordDrop(3, DropReason.MESSAGE_TOO_OLD, "a")
    store.recordDrop(2, DropReason.MESSAGE_TOO_OLD, "a")
    store.recordDrop(1, DropReason.CACHE_FULL, "a")
    store.recordDrop(4, DropReason.SERVER_ERROR, "b")
    val stats = TaggedCallback(store, 4).runDbTask() as DroppedEventStats
    val bySource = stats.entries.associate { (it as Map.Entry<*, *>).key to (it.value as List<*>).map { e -> (e as Map.Entry<*, *>).toPair() }.toSet() }
    // Drops with the same source and reason add up: 3 + 2 gives 5 for MESSAGE_TOO_OLD under "a".
    assertEquals(mapOf("a" to setOf(DropReason.MESSAGE_TOO_OLD to 5L, DropReason.CACHE_FULL to 1L), "b" to setOf(DropReason.SERVER_ERROR to 4L)), bySource)
    // The window runs from 0 to the current clock time.
    assertEquals(listOf(0L, now), (stats.window as LongArray).toList())
  }

  @Test
  fun oldEventsAreRemovedAndCountedAsTooOld() {
    store.persist(ctx, event("t1", 1_000))
    store.persist(ctx, event("t1", 2_000))
    store.persist(low, event("t2", 3_000))
    store.persist(ctx, event("t1", 9_000))
    store.persist(low, event("t2", 9_500))
    // With the clock at 10,000, the events at 1,000, 2,000 and 3,000 are removed (3), while those
    // at 9,000 and 9,500 stay.
    assertEquals(3, TaggedCallback(store, 5).runDbTask())
    assertEquals(2L, DatabaseUtils.queryNumEntries(store.getDb(), "events"))
    // The removed events are counted per log source under reason 1: two for t1 and one for t2.
    assertEquals("log_source=t1 reason=1 events_dropped_count=2 log_source=t2 reason=1 events_dropped_count=1", drops())
  }

  @Test
  fun metricsUploadClearsCountersAndStampsTime() {
    store.recordDrop(1, DropReason.CACHE_FULL, "a")
    TaggedCallback(EventStoreComponent(store), 6).runDbTask()
    // The upload clears every drop counter and records the current time.
    assertEquals("", drops())
    assertEquals(now, DatabaseUtils.longForQuery(store.getDb(), "SELECT last_metrics_upload_ms FROM global_log_event_state", null))
  }

  @Test
  fun pendingContextsAreScheduled() {
    store.persist(ctx, event("t1", 1))
    store.persist(ctx, event("t1", 2))
    store.persist(low, event("t2", 3))
    val uploader = Uploader()
    TaggedCallback(PendingLogs(store, uploader), 0).runDbTask()
    assertEquals(setOf(ctx, low), uploader.scheduled.toSet())
    // Three events share two contexts, so each context is scheduled exactly once.
    assertEquals(2, uploader.scheduled.size)
  }

  @Test
  fun pageIsFilledFromOtherPrioritiesWithMetadata() {
    val first = store.persist(ctx, event("t1", 1, mapOf("k" to "v")))
    val second = store.persist(ctx, event("t1", 2))
    val third = store.persist(low, event("t2", 3, mapOf("x" to "y")))
    store.persist(low, event("t2", 4))
    store.persist(B0.l_2("other", null, d_2.VERY_LOW), event("t3", 5))
    @Suppress("UNCHECKED_CAST")
    val page = TaskDispatcher(8, store, ctx).apply(store.getDb()) as List<I0.b_2>
    assertEquals(listOf(first, second, third), page.map { it.a })
    assertEquals(listOf(ctx, ctx, low), page.map { it.b })
    // Each event's metadata is attached, and events without any get an empty map.
    assertEquals(listOf(mapOf("k" to "v"), mapOf(), mapOf("x" to "y")), page.map { it.c.metadata })
  }

  @Test
  fun uploadedEventsAreDeletedAndInvalidOnesCounted() {
    val sent = store.persist(ctx, event("t1", 1))
    store.persist(ctx, event("t1", 2))
    val uploader = H0.k_2(store)
    TaskDispatcher(6, uploader, listOf<Long>()).run()
    // An empty id list deletes nothing.
    assertEquals(2L, DatabaseUtils.queryNumEntries(store.getDb(), "events"))
    TaskDispatcher(6, uploader, listOf(sent)).run()
    assertEquals(0L, DatabaseUtils.queryNumEntries(store.getDb(), "events", "_id = ?", arrayOf("$sent")))
    assertEquals(1L, DatabaseUtils.queryNumEntries(store.getDb(), "events"))

    TaskDispatcher(7, uploader, hashMapOf("t1" to 2, "t2" to 1)).run()
    TaskDispatcher(7, uploader, hashMapOf("t1" to 1)).run()
    // Kind 7 adds the counts under reason 5 and totals them across calls, so t1 reaches 2 + 1 = 3.
    assertEquals("log_source=t1 reason=5 events_dropped_count=3 log_source=t2 reason=5 events_dropped_count=1", drops())
  }
}
