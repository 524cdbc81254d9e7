/*
 * Tests the document store's callbacks. Helpers build versioned document records, finished tasks
 * and a wired datastore. Completed reads become snapshots, lookups or transaction read versions,
 * and acknowledged write batches update cached documents and overlays. Other tests run LRU
 * collection and index backfill against in-memory SQLite, with filters, aggregates, commit calls
 * and pending-request removal driven through the same dispatchers.
 */
package docs

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.callbacks.TaggedCallback
import app.callbacks.TaskDispatcher
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import core.TransactionState
import core.ViewSnapshot
import io.sentry.android.core.CallbackDispatcher
import java.nio.ByteBuffer
import java.util.function.Function
import k2.h_2
import k2.k_2
import model.Version
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentStoreTest {
  private val fs = FirebaseFirestore()
  private fun v(s: Long) = Version(k2.Timestamp(s, 0))
  /**
   * The type is FOUND unless given, and the data is copied into a new HashMap so that changes to
   * the record don't touch the caller's map.
   */
  private fun doc(path: String, ver: Long, type: Int = k_2.FOUND, data: Map<String, Any> = mapOf()) = k_2(h_2(path), v(ver), type, HashMap(data))
  private fun <T> done(r: T) = Tasks.forResult<Any?>(r)
  private fun datastore(): p2.j_2 {
    val q = q2.f_2(q2.o_2.b)
    // The same q2.f_2 instance goes into both the datastore and its p2.r_2.
    return p2.j_2(p2.Serializer("db"), q, p2.r_2(q, m.p0_2(Tasks.forResult(B3.S_2()), q, B3.d_2())))
  }

  @Test fun docSnapshotFromCache() {
    val rec = doc("rooms/a", 1).apply { localChanges = true }
    val snap = TaggedCallback(DocRef(fs, rec.a), 22).then(done(rec)) as DocSnapshot
    // A record with local changes gives a snapshot that is both from cache and has pending writes.
    assertTrue(snap.fromCache && snap.hasPendingWrites)
    assertSame(rec, snap.doc)
  }

  @Test fun queryResult() {
    val view = ViewSnapshot(listOf(doc("rooms/a", 1)), true)
    val result = TaggedCallback(QueryRef("rooms", fs), 23).then(done(view)) as QueryResult
    assertSame(view, result.snapshot)
    assertEquals("rooms", result.query.spec)
  }

  @Test fun docLookup() {
    val lookup = TaggedCallback(DocLookup(fs), 24)
    val rec = doc("rooms/a", 1)
    assertSame(rec, (lookup.then(done(listOf(rec))) as DocSnapshot).doc)
    // A MISSING record still gives a snapshot with its key, but with a null document.
    val missing = lookup.then(done(listOf(doc("rooms/b", 0, k_2.MISSING)))) as DocSnapshot
    assertEquals(h_2("rooms/b") to null, missing.key to missing.doc)
    // More than one record, or an INVALID record, is rejected with IllegalStateException, and a
    // failed task rethrows its own exception.
    assertThrows(IllegalStateException::class.java) { lookup.then(done(listOf(rec, rec))) }
    assertThrows(IllegalStateException::class.java) { lookup.then(done(listOf(doc("rooms/c", 0, k_2.INVALID)))) }
    assertThrows(ArithmeticException::class.java) { lookup.then(Tasks.forException(ArithmeticException())) }
  }

  @Test fun changedVersionAborts() {
    val t = TransactionState(null)
    TaggedCallback(t, 1).then(done(listOf(doc("rooms/a", 1), doc("rooms/x", 0, k_2.MISSING))))
    // A missing document is recorded at Version.NONE.
    assertEquals(mapOf(h_2("rooms/a") to v(1), h_2("rooms/x") to Version.NONE), t.readVersions)
    // Reading x again as MISSING, this time with version 7, does not abort.
    TaggedCallback(t, 1).then(done(listOf(doc("rooms/x", 7, k_2.MISSING))))
    // Reading rooms/a at version 2 after it was read at version 1 aborts with ABORTED.
    val e = assertThrows(TransactionException::class.java) { TaggedCallback(t, 1).then(done(listOf(doc("rooms/a", 2)))) }
    assertEquals(ErrorCode.ABORTED, e.a)
  }

  @Test fun acknowledgeBatch() {
    val store = j2.l_2()
    val (a, b) = h_2("rooms/a") to h_2("rooms/b")
    store.e.f(doc("rooms/a", 1, data = mapOf("n" to 0)), v(1))
    store.e.f(doc("rooms/b", 5, data = mapOf("n" to 0)), v(5))
    // Batch 1 sets n = 1 on both documents, and batch 2 then adds m = 2 to a.
    val batch = l2.i_2(1, listOf(l2.h_2(a, mapOf("n" to 1)), l2.h_2(b, mapOf("n" to 1))))
    val later = l2.i_2(2, listOf(l2.o_2(a, mapOf("m" to 2))))
    store.c.addAll(listOf(batch, later))
    // b's overlay comes from batch 1, and a's from batch 2.
    store.d[b] = l2.d_2(1, batch.d[1] as l2.h_2)
    store.d[a] = l2.d_2(2, later.d[0] as l2.h_2)
    val result = app.callbacks.MutationBatchResult().apply {
      this.batch = batch; commitVersion = v(3); streamToken = com.google.protobuf.k_2(byteArrayOf(1))
      mutationResults = arrayListOf(l2.j_2(v(3), listOf(7)), l2.j_2(v(3), listOf<Any>()))
      docVersions = U1.c_2(mapOf(a to v(3), b to v(3)))
    }
    // Kind 22 applies the acknowledgement and returns the changed documents.
    val view = TaskDispatcher(22, store, result).get() as U1.c_2
    val (da, db) = view.b(a) as k_2 to view.b(b) as k_2
    // a moves to commit version 3 with n = 1 and batch 2's m = 2 on top, and it still has local
    // changes while batch 2 is queued.
    assertEquals(listOf(v(3), mapOf("n" to 1, "m" to 2), true), listOf(da.c, da.data, da.hasLocalChanges()))
    // b was stored at version 5 and stays at version 5 with n = 0 and no local changes after an
    // acknowledgement at version 3.
    assertEquals(listOf(v(5), mapOf("n" to 0), false), listOf(db.c, db.data, db.hasLocalChanges()))
    assertEquals(listOf(later), store.c)
    // b's overlay is removed, and a's is kept with the merged data.
    assertEquals(mapOf(a to mapOf("n" to 1, "m" to 2)), store.d.mapValues { it.value.b.value })
  }

  @Test fun lruGarbageCollection() {
    val db = SQLiteDatabase.create(null)
    val n = j2.N(db)
    for (i in 1..10) {
      // There are ten documents, c/d1 to c/d10, each under target 0 with sequence number i.
      db.execSQL("INSERT INTO target_documents VALUES (0, 'c/d$i', $i)")
      db.execSQL("INSERT INTO remote_documents VALUES ('c/d$i')")
    }
    // The targets have ids and sequence numbers 1 and 20, and each id is also stored as an 8-byte
    // big-endian blob.
    for (s in longArrayOf(1, 20)) db.execSQL("INSERT INTO targets VALUES (?, ?, ?)", arrayOf(s, ByteBuffer.allocate(8).putLong(s).array(), s))
    // This field is expected to drop from 2 to 1 after the pass with threshold 1.
    n.d.f = 2
    fun gc(threshold: Long) = TaskDispatcher(23, n.b, j2.q_2(j2.H_2().apply { a = n }, j2.GcThreshold(threshold))).get()
    fun count(t: String) = DatabaseUtils.queryNumEntries(db, t)
    gc(-1)
    gc(Long.MAX_VALUE)
    // Thresholds of -1 and Long.MAX_VALUE remove nothing: ten documents and two targets remain.
    assertEquals(listOf(10L, 2L), listOf(count("remote_documents"), count("targets")))
    gc(1)
    // Threshold 1 removes target 1, document c/d1 and c/d1's target_documents row.
    assertEquals(listOf(9L, 1L, 1L), listOf(count("remote_documents"), count("targets"), n.d.f))
    assertEquals(0L, DatabaseUtils.queryNumEntries(db, "target_documents", "path = 'c/d1'"))
  }

  @Test fun bundleLoaded() {
    val store = j2.l_2()
    store.j.bundles["b1"] = g2.e("b1", v(5))
    // A bundle counts as loaded only if both its id and its version match: b1 at v5 is true, b1 at
    // v6 is false, and b2 is false.
    assertEquals(listOf(true, false, false), listOf(g2.e("b1", v(5)), g2.e("b1", v(6)), g2.e("b2", v(1))).map { TaskDispatcher(24, store, it).get() })
  }

  @Test fun namedQuery() {
    val store = j2.l_2()
    store.j.queries["top"] = "rooms"
    assertEquals("rooms", TaskDispatcher(0, store, "top").get())
  }

  @Test fun documentFilters() {
    val (red, blue) = doc("r/a", 1, data = mapOf("c" to "red")) to doc("r/b", 1, data = mapOf("c" to "blue"))
    val byKey = TaskDispatcher(0, h2.F_2("c", "red"), setOf(blue.a))
    // A document matches when c is "red" or its key is in the set, so blue matches by key and r/c
    // matches neither way.
    assertEquals(listOf(true, true, false), listOf(red, blue, doc("r/c", 1)).map { byKey.apply(it) })
    // Kind 9 treats a null document as not matching.
    assertEquals(listOf(true, false), listOf(red, null).map { CallbackDispatcher(h2.B_2("c", "red"), 9).apply(it) })
    assertEquals(listOf(true, false), listOf(red, blue).map { CallbackDispatcher(e2.i0_2("c", "red"), 0).apply(it) })
  }

  @Test fun transactionCommits() {
    val ds = datastore()
    val t = TransactionState(ds)
    val read = h_2("rooms/a")
    TaggedCallback(t, 1).then(done(listOf(doc("rooms/a", 2))))
    // This queues a write to rooms/b after rooms/a was read at version 2.
    t.c.add(l2.h_2(h_2("rooms/b"), mapOf("n" to 1)))
    val runner = h2.O_2(ds.b)
    TaskDispatcher(12, runner, t).onComplete(done("updated"))
    assertEquals("updated", (runner.f as TaskCompletionSource<*>).task.result)
    val verify = t.c[1] as l2.t_2
    // The commit adds a verify mutation after the write, holding the read key and version 2.
    assertEquals(read to v(2), verify.a to verify.version)
    val failed = h2.O_2(ds.b)
    TaskDispatcher(12, failed, TransactionState(ds)).onComplete(Tasks.forException<Any>(Exception("update failed")))
    assertEquals("update failed", (failed.f as TaskCompletionSource<*>).task.exception!!.message)
  }

  @Test fun aggregateSnapshot() {
    val source = e2.e()
    val (ok, bad) = TaskCompletionSource<Any?>() to TaskCompletionSource<Any?>()
    TaskDispatcher(11, source, ok).then(done(mapOf("count" to 3L)))
    // Kind 11 completes the source with a result holding both the query and the aggregate data.
    assertEquals(source to mapOf("count" to 3L), (ok.task.result as e2.f_2).let { it.a to it.b })
    TaskDispatcher(11, source, bad).then(Tasks.forException<Any>(ArithmeticException()))
    assertTrue(bad.task.exception is ArithmeticException)
  }

  @Test fun aggregatesByOriginalName() {
    val ds = datastore()
    val count = J2.Y0_2(3L)
    val response = J2.b0_2(J2.AggResult(mapOf("a0" to count)))
    // The server answers under the alias "a0", and the map renames it to "total".
    assertEquals(mapOf("total" to count), TaskDispatcher(27, ds, hashMapOf("a0" to "total")).then(done(response)))
    val e = e2.H_2("expired", e2.G_2.UNAUTHENTICATED)
    assertSame(e, assertThrows(e2.H_2::class.java) { TaskDispatcher(27, ds, HashMap<Any, Any>()).then(Tasks.forException<Any>(e)) })
    // An UNAUTHENTICATED error is rethrown as the same object, and the credentials are marked not
    // valid.
    assertFalse(ds.c.credentialsValid)
  }

  @Test fun newCallForMethod() {
    val method = B3.d0_2.c().apply { e_2 = B3.d0_2.b("google.firestore.v1.Firestore", "Commit") }.d()
    val provider = m.p0_2(null, null, B3.d_2())
    @Suppress("UNCHECKED_CAST")
    val call = (TaskDispatcher(28, provider, method).then(Tasks.forResult(B3.S_2())) as Task<*>).result as Function<J2.CommitRequest, J2.CommitResponse>
    val request = J2.CommitRequest.getDefaultInstance()
    J2.CommitRequest.addWrites(request, J2.b1_2(l2.h_2(h_2("rooms/a"), mapOf())))
    // One write in the request gives one write result.
    assertEquals(1, call.apply(request).getWriteResultsCount())
  }

  @Test fun pendingEntryRemoved() {
    val owner = app.callbacks.PendingRequests()
    val pending = owner.byKey as q.e
    pending.putAll(mapOf("k" to 1, "j" to 2))
    val task = done(null)
    // Kind 3 removes the key "k" and returns the very same task.
    assertSame(task, TaskDispatcher(3, owner, "k").then(task))
    assertEquals(setOf("j"), pending.keys)
  }

  @Test fun backfillSharesBudget() {
    val n = j2.N(SQLiteDatabase.create(null))
    val store = n.b
    for (i in 1..3L) store.e.f(doc("rooms/r$i", 1), v(i))
    for (i in 1..2) store.e.f(doc("users/u$i", 1), v(1))
    // Overlays for u3 and u4 come from batches 7 and 8.
    for (i in 3..4) store.d[h_2("users/u$i")] = l2.d_2(4 + i, l2.h_2(h_2("users/u$i"), mapOf("x" to i)))
    val none = k2.b_2(v(0), h_2(""), -1)
    store.b.groups.putAll(mapOf("rooms" to none, "users" to none))
    // With a budget of 6, the pass covers the three rooms, the two users documents, then the u3
    // overlay from batch 7, but not u4 from batch 8.
    assertEquals(6, CallbackDispatcher(j2.e().apply { c = n; d = n; e = 6 }, 0).get())
    assertEquals(setOf("rooms/r1", "rooms/r2", "rooms/r3", "users/u1", "users/u2", "users/u3"), store.b.index.keys.map { it.toString() }.toSet())
    assertEquals(mapOf("x" to 3), store.b.index[h_2("users/u3")])
    val rooms = store.b.groups["rooms"]!!
    val users = store.b.groups["users"]!!
    // Each group's offset moves to its last read version and key. For users, it also holds the
    // largest batch id handled, 7.
    assertEquals(listOf(v(3), h_2("rooms/r3"), -1, v(1), h_2("users/u2"), 7), listOf(rooms.a, rooms.b, rooms.c, users.a, users.b, users.c))
  }
}
