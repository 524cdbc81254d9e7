/*
 * Tests the scope callbacks of the error-reporting library against one shared options object and
 * one scope, which has a user, a replay id and a session start. Each test passes the scope, or a
 * value, through TaggedCallback, TaskDispatcher or CallbackDispatcher. It then checks what was
 * copied, bound, captured or logged, reading the Robolectric log under the tag "Sentry".
 */
package io.sentry

import app.callbacks.TaggedCallback
import app.callbacks.TaskDispatcher
import io.sentry.android.core.O_2
import io.sentry.android.core.CallbackDispatcher
import io.sentry.android.core.internal.gestures.f_2
import io.sentry.android.replay.capture.i_2
import io.sentry.android.replay.capture.r_2
import io.sentry.cache.tape.d_2
import io.sentry.protocol.E_2
import io.sentry.protocol.t_2
import java.io.File
import java.nio.file.Files
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BiConsumer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ErrorReportingTest {
  private val options = z1_2()
  /**
   * The user is u1 in segment "vip", and the session started at 1,234 ms.
   */
  private val scope = K0_2(options).apply { b = E_2("u1", "vip"); r = t_2(); k = K1(Date(1234)) }
  private val seen = mutableListOf<List<Any?>>()
  private fun logged(text: String) = ShadowLog.getLogsForTag("Sentry").any { it.msg.contains(text) }

  @Test fun copyStored() {
    val ref = AtomicReference<Any?>()
    TaggedCallback(ref, 28).d(scope)
    // Kind 28 stores a copy of the scope. It is a new object, but it shares the same user.
    val copy = ref.get() as K0_2
    assertNotSame(scope, copy)
    assertSame(scope.b, copy.b)
    scope.c(t_2())
    // Changing the replay id on the original does not reach the copy.
    assertNotEquals(scope.r, copy.r)
  }

  @Test fun startTimeSetOnce() {
    val holder = O_2()
    TaggedCallback(holder, 0).d(scope)
    scope.k = K1(Date(99))
    TaggedCallback(holder, 0).d(scope)
    // The start time is recorded only once, so 1,234 survives the later change to 99.
    assertEquals(1234L, holder.a.get())
  }

  @Test fun baggageFilledOnceAndFrozen() {
    options.dsn = Dsn("key")
    options.release = "1.0"
    options.environment = "prod"
    val holder = B0.k_2()
    val td = TaskDispatcher(0, options, scope)
    td.b(holder)
    val baggage = holder.d as D3.x0_2
    val nulls = listOf("transaction", "sample_rate", "sampled").associate { "sentry-$it" to null }
    // The baggage takes the trace id, key, release, environment, replay id and user segment, while
    // transaction, sample rate and sampled are present but null.
    assertEquals(mapOf("sentry-trace_id" to scope.q.b.toString(), "sentry-public_key" to "key", "sentry-release" to "1.0",
      "sentry-environment" to "prod", "sentry-replay_id" to scope.r.toString(), "sentry-user_segment" to "vip") + nulls, baggage.values)
    val first = HashMap(baggage.values)
    options.release = "2.0"
    scope.c(t_2())
    td.b(holder)
    assertSame(baggage, holder.d)
    // A second call after changing the release and the replay id keeps the same baggage object
    // with its first values.
    assertEquals(first, baggage.values)
  }

  @Test fun userAndReplayIdCaptured() {
    val user = AtomicReference<Any?>()
    val replayId = AtomicReference<Any?>()
    TaskDispatcher(15, user, replayId).d(scope)
    assertSame(scope.b, user.get())
    // Kind 15 puts the user into the first reference and the replay id into the second.
    assertSame(scope.r, replayId.get())
  }

  @Test fun transactionBoundUnlessOneIsThere() {
    val listener = f_2(options)
    val first = S_2 { "first" }
    TaskDispatcher(18, listener, first).d(scope)
    assertSame(first, scope.a_3)
    TaskDispatcher(18, listener, S_2 { "second" }).d(scope)
    assertSame(first, scope.a_3)
    // A transaction is bound only if none is there yet. Rejecting the second one is logged.
    assertTrue(logged("Transaction 'second' won't be bound"))
  }

  @Test fun pluginAnswersFromScope() {
    val replies = mutableListOf<Any?>()
    val result = object : l3.q_2 {
      override fun success(result: Any?) { replies.add(result) }
      override fun notImplemented() { replies.add("notImplemented") }
    }
    val ask = { keys: List<String> -> keys.forEach { TaskDispatcher(0, it, result).d(scope) } }
    ask(listOf("replayId", "userId", "other"))
    val id = scope.r.toString()
    scope.b = null
    scope.c(t_2.b)
    ask(listOf("replayId", "userId"))
    // After the user is cleared and the replay id is set to t_2.b, both answers are null, and an
    // unknown key answers notImplemented.
    assertEquals(listOf(id, "u1", "notImplemented", null, null), replies)
  }

  @Test fun bothHandlersInOrder() {
    val seen = mutableListOf<Any>()
    val event = w2.b_2()
    TaskDispatcher(0, w2.a_2 { seen.add("first" to it) }, w2.a_2 { seen.add("second" to it) }).dispatch(event)
    // Both handlers get the same event, first before second.
    assertEquals(listOf("first" to event, "second" to event), seen)
  }

  @Test fun numberReads() {
    val td = TaskDispatcher(0, null, i0_2(io.sentry.vendor.gson.stream.a_2("[7, 3000000000, 2.5]")))
    // 3000000000 is beyond Int.MAX_VALUE (2,147,483,647), so it is read as a Long, while 7 stays
    // an Int and 2.5 becomes a Double.
    assertEquals(listOf<Any>(7, 3000000000L, 2.5), List(3) { td.f() })
  }

  @Test fun flagSetWithSessionStart() {
    val flag = AtomicBoolean()
    scope.k = K1(null)
    CallbackDispatcher(flag, 0).d(scope)
    assertFalse(flag.get())
    scope.k = K1(Date())
    CallbackDispatcher(flag, 0).d(scope)
    // The flag is set only when the session has a start date.
    assertTrue(flag.get())
  }

  @Test fun transactionClearedOnlyWhileListeners() {
    val listener = f_2(options).apply { e = S_2 { "ui" } }
    scope.d(S_2 { "other" })
    CallbackDispatcher(listener, 1).d(scope)
    assertNotNull(scope.a_3)
    scope.d(listener.e)
    CallbackDispatcher(listener, 1).d(scope)
    // Kind 1 clears the scope's transaction only when it is the listener's own transaction, and
    // leaves any other one in place.
    assertNull(scope.a_3)
  }

  @Test fun replayIdAndScreenChange() {
    val executor = Executors.newSingleThreadExecutor()
    val session = i_2(options, executor, null)
    CallbackDispatcher(session, 2).d(scope)
    // Kind 2 gives the scope the session's replay id.
    assertSame(session.i(), scope.r)
    val strategy = r_2(options, executor, BiConsumer<Any?, Any?> { p, n ->
      seen.add(listOf(p, n, Thread.currentThread())); if (n == "Settings") error("boom") })
    scope.c = "com.app.Main"
    CallbackDispatcher(strategy, 3).d(scope)
    CallbackDispatcher(strategy, 3).d(scope)
    executor.shutdown()
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
    assertSame(strategy.i(), scope.r)
    scope.c = "com.app.Settings"
    val other = Thread { CallbackDispatcher(strategy, 3).d(scope) }.apply { start(); join() }
    // Screen names are cut to their last segment, "Main", and the first change runs on the
    // executor thread, not the test thread.
    assertEquals(listOf(null, "Main"), seen[0].take(2))
    assertNotSame(Thread.currentThread(), seen[0][2])
    // The second call with the same screen records nothing. The change to Settings is recorded on
    // the calling thread, and its "boom" is caught and logged.
    assertEquals(listOf("Main", "Settings", other), seen[1])
    assertEquals(2, seen.size)
    assertTrue(logged("Failed to execute task CaptureStrategy.runInBackground"))
  }

  @Test fun freshContextToObservers() {
    val told = mutableListOf<M1_2>()
    options.scopeObservers.add(N { ctx, s -> assertSame(scope, s); told.add(ctx) })
    val old = scope.q
    CallbackDispatcher(scope, 0).b(null)
    assertNotSame(old, scope.q)
    // Observers get the new context's trace id, its span id and "auto".
    assertEquals(listOf(scope.q.b, scope.q.c, "auto"), told.single().let { listOf(it.traceId, it.spanId, it.s) })
  }

  @Test fun serializerAndBreadcrumbQueue() {
    options.serializer = Any()
    assertSame(options.serializer, CallbackDispatcher(io.sentry.cache.c_2(options), 4).e())
    val cache = io.sentry.cache.h_2(options)
    fun queue() = CallbackDispatcher(cache, 5).e() as d_2
    // Before a cache directory is set, the queue is an io.sentry.cache.tape.b_2 that takes
    // entries.
    assertEquals(listOf("x"), (queue() as io.sentry.cache.tape.b_2).apply { add("x") }.asList())
    options.cacheDirPath = Files.createTempDirectory("sentry").toString()
    options.maxBreadcrumbs = 2
    queue().apply { add("a"); add("b"); add("c") }
    // With at most 2 breadcrumbs, only "b" and "c" remain, and a fresh queue() call sees them.
    assertEquals(listOf("b", "c"), queue().asList())
    val file = File(options.cacheDirPath, ".scope-cache/breadcrumbs.json")
    file.writeText("garbage!")
    queue().add("d")
    // A file that can't be read is dropped, so the next queue starts with only "d".
    assertEquals(listOf("d"), queue().asList())
  }
}
