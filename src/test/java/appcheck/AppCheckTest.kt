/*
 * Tests the app-check token flow, centred on AppCheckController. A token passed in through
 * TaggedCallback is cached, saved to preferences, announced to both kinds of listener, and given a
 * refresh time with a timer on the one-thread scheduler. The refresher backs off after failures by
 * running its scheduled task over and over. Other tests feed nonces to the integrity provider,
 * complete recaptcha, check debug logging and holder wiring, and check the replies that reach the
 * Dart callback.
 */
package appcheck

import android.util.Base64
import app.callbacks.TaggedCallback
import app.callbacks.TaskDispatcher
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenResponse
import integrity.NonceResponse
import io.sentry.android.core.CallbackDispatcher
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppCheckTest {
  /**
   * There is one scheduler thread, shut down after each test so that no refresh timer outlives it.
   */
  private val scheduler = ScheduledThreadPoolExecutor(1)
  private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appcheck", 0)

  @After fun stop() { scheduler.shutdownNow() }

  /** A raw token issued at [iat] s that lives [ttl] s. */
  private fun token(iat: Long, ttl: Long) = AppCheckToken.parse("h." + Base64.encodeToString(
    """{"iat":$iat,"exp":${iat + ttl}}""".toByteArray(), Base64.URL_SAFE) + ".s")

  /**
   * The executor runs each task on the calling thread, so listeners have run by the time then
   * returns.
   */
  private fun controller(auto: Boolean, provider: () -> Task<*>) = AppCheckController({ it.run() }, scheduler, auto, provider, prefs)

  @Test fun tokenStoredPlannedAndAnnounced() {
    val c = controller(true) { Tasks.forResult(null) }
    val events = ArrayList<Any?>()
    c.tokenListeners.add(listeners.TokenStreamListener { events.add(it) })
    c.addListener { events.add(it.token) }
    val now = System.currentTimeMillis() / 1000
    val t = token(now, 3600)
    assertSame(t, TaggedCallback(c, 13).then(t).result)
    assertSame(t, c.cachedToken)
    assertEquals(t.a, prefs.getString("token", null))
    // Token-stream listeners get a map, while plain listeners get the raw string, in that order.
    assertEquals(listOf(mapOf("token" to t.a), t.a), events)
    // For a token issued now that lives 3,600 s, refresh is planned 2,100 s after issue.
    assertEquals(now * 1000 + 2_100_000, c.refreshPlanner.refreshAt)
    // The timer's delay may be up to a few seconds short of 2,100,000 ms, because of time spent
    // since the token was issued.
    assertTrue(c.refreshPlanner.refresher.future!!.getDelay(TimeUnit.MILLISECONDS) in 2_095_000..2_100_000)
    TaggedCallback(c, 13).then(token(now, 480))
    // A token that lives 480 s moves the refresh to 420 s after issue.
    assertEquals(now * 1000 + 420_000, c.refreshPlanner.refreshAt)
  }

  @Test fun failuresBackOffAndRetryFetches() {
    var fails = 6
    val t = token(1, 3600)
    // The provider fails on its first six calls and returns t from the seventh.
    val r = controller(false) { if (fails-- > 0) Tasks.forException<Any>(Exception()) else Tasks.forResult(t) }.refreshPlanner.refresher
    r.scheduleIn(60_000)
    val pending = r.future!!
    // A failure cancels the pending timer before a retry is planned.
    TaggedCallback(r, 0).onFailure(Exception())
    assertTrue(pending.isCancelled)
    // Each step records the current delay and then runs the scheduled task at once. The delay
    // doubles from 30 s after each failed fetch and stops at 960 s, which is why the seventh run,
    // the one that succeeds, also sees 960.
    val delays = (1..7).map { r.delaySeconds.also { (r.future as Runnable).run() } }
    assertEquals(listOf(30L, 60, 120, 240, 480, 960, 960), delays)
    assertSame(t, r.controller.cachedToken)
  }

  @Test fun integrityToken() {
    val p = integrity.IntegrityProvider(integrity.DeviceIntegrity(), "123")
    val nonce = Base64.encodeToString("n1".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    // The nonce "n1" and the project number "123" give the token "123:n1".
    assertEquals("123:n1", (TaggedCallback(p, 0).then(NonceResponse(nonce)).result as IntegrityTokenResponse).token())
    // The text "bad!" is not valid Base64, so the task fails with IllegalArgumentException instead
    // of the call throwing.
    assertTrue(TaggedCallback(p, 0).then(NonceResponse("bad!")).exception is IllegalArgumentException)
  }

  @Test fun recaptcha() {
    val p = recaptcha.RecaptchaProvider("login")
    // The key "key" and the action "login" give "key:login".
    assertEquals("key:login", (TaggedCallback(p, 18).then(Tasks.forResult<Any?>(com.google.android.recaptcha.TasksClient("key"))) as Task<*>).result)
    val e = Exception()
    // A failed client task passes on the very same exception object.
    assertSame(e, (TaggedCallback(p, 18).then(Tasks.forException<Any?>(e)) as Task<*>).exception)
  }

  @Test fun debugProviderLogs() {
    TaggedCallback(I1.b_2("proj", "link"), 0).onSuccess("s3")
    TaskDispatcher(0, I1.b_2("proj", "link"), "t1").onFailure(Exception())
    TaskDispatcher(0, I1.b_2("proj", null), "t2").onFailure(Exception())
    val logs = ShadowLog.getLogsForTag("I1.b").map { it.msg }
    // Only two lines are logged: the success, ending with the project, and the failure with a
    // link, ending with the link. The failure without a link logs nothing.
    assertEquals(2, logs.size)
    assertTrue(logs[0].contains("(s3)") && logs[0].endsWith(": proj"))
    assertTrue(logs[1].contains("(t1)") && logs[1].endsWith(": link"))
  }

  @Test fun holdersGetTheirProviders() {
    val c = controller(false) { Tasks.forResult(null) }
    val h = interop.AppCheckHolder { }
    // Kind 25 stores the controller in the holder and adds the holder's listener to it, and a null
    // result clears the stored controller.
    TaggedCallback(h, 25).onResultReady { c }
    assertSame(c, h.interop)
    assertEquals(listOf(h.listener), c.appCheckListeners)
    TaggedCallback(h, 25).onResultReady { null }
    assertNull(h.interop)
    val p = auth.UserTokenProvider("u1")
    val a = interop.AuthHolder("l")
    TaggedCallback(a, 0).onResultReady { p }
    assertEquals(listOf(p, "u1", listOf("l")), listOf(a.tokenProvider, a.uid, p.listeners))
  }

  @Test fun tokenRepliesToDart() {
    val t = token(1, 3600)
    var reply: Result<Any?>? = null
    val cb: (Result<Any?>) -> Unit = { reply = it }
    // The !! fails unless the callback ran before onComplete returned.
    fun send(kind: Int, task: Task<Any?>) = CallbackDispatcher(cb, kind).onComplete(task).let { reply!! }
    val j = send(14, Tasks.forResult(t)).getOrThrow() as q3.j_2
    // A token with exp 3,601 s gives an expiry of 3,601,000 ms.
    assertEquals(listOf(t.a, 3_601_000L), listOf(j.token, j.expireTime))
    // With a null result, kind 15 replies with an empty string, while kind 16 below replies with
    // null.
    assertEquals("", send(15, Tasks.forResult(null)).getOrThrow())
    assertEquals(t.a, send(16, Tasks.forResult(t)).getOrThrow())
    assertNull(send(16, Tasks.forResult(null)).getOrThrow())
    val g = send(15, Tasks.forException(Exception("denied"))).exceptionOrNull() as q3.g
    // A failure reaches Dart as a q3.g with code "firebase_app_check" and the original message.
    assertEquals(listOf("firebase_app_check", "denied"), listOf(g.code, g.message))
  }

  @Test fun callbackGetsTheValue() {
    val got = ArrayList<Any?>()
    // Each kind from 8 to 11 hands the value to the callback unchanged.
    for (k in 8..11) TaggedCallback(handlers.ResultCallback { got.add(it) }, k).onSuccess(k)
    assertEquals(listOf(8, 9, 10, 11), got)
  }
}
