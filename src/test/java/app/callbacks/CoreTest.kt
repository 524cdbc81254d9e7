/*
 * Tests the callback adapters TaggedCallback, TaskDispatcher and CallbackDispatcher under
 * Robolectric. Each test builds an adapter from a target object and an integer kind, then drives
 * it through one entry point such as resolve, then, onComplete or createInstance. It then checks
 * what reached the target, what came back, or what changed in the Android shadows. Reply, Throws
 * and NoDefault give those checks something to observe.
 */
package app.callbacks

import android.content.*
import android.os.Bundle
import com.google.android.gms.tasks.*
import com.sun.net.httpserver.HttpServer
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar
import io.sentry.android.core.CallbackDispatcher
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/**
 * Reply keeps only what its last callback produced: the error's message, the value itself, or the
 * marker "done". One assertion can then cover failure, success and completion without a value.
 */
class Reply : r3.p, r3.q_2, r3.r_2 {
  var got: Any? = null
  /**
   * The cast needs the error to be a q3.g, and only its message is kept, so failures are compared
   * by text.
   */
  override fun a(error: Any?) { got = (error as q3.g).message }
  override fun b(value: Any?) { got = value }
  override fun d() { got = "done" }
}

/**
 * Construction always throws IllegalStateException("no"), which instancesAreCreated expects to
 * find as the cause of the wrapper exception.
 */
class Throws { init { error("no") } }

/**
 * There is no no-arg constructor here, yet createInstance is expected to give n = 0 and tag =
 * null, so the field initializer does not run.
 */
class NoDefault(val n: Int) { val tag = "set" }

@RunWith(RobolectricTestRunner::class)
class CoreTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * This task has already succeeded with a null result, for the tests where only completion
   * matters.
   */
  private val ok = Tasks.forResult<Any?>(null)

  @Test
  fun componentsResolveFromTheContainer() {
    val c = S1.c_2(app)
    fun version(n: Int) = (TaskDispatcher(4, "lib", B0.u_2(n)).resolve(c) as F2.a_2).b
    // On an unchanged Robolectric device, kinds 1 to 4 give "34", "24", "" and "".
    assertEquals(listOf("34", "24", "", ""), (1..4).map(::version))
    shadowOf(app.packageManager).setSystemFeature("android.hardware.type.watch", true)
    app.packageManager.setInstallerPackageName(app.packageName, "my store/2")
    // After the watch feature and the installer "my store/2" are set, kinds 3 and 4 give "watch"
    // and "my_store_2": the space and the slash each become an underscore.
    assertEquals(listOf("watch", "my_store_2"), (3..4).map(::version))
    assertSame(app, TaskDispatcher(5, "load", S1.b_2 { it.a(Context::class.java) }).resolve(c))
    // The version name is changed before resolve runs, so the expected "2.5" shows it is read at
    // resolve time.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.5"
    assertEquals("2.5", (CallbackDispatcher(FlutterFirebaseAppRegistrar(), 0).resolve(c) as F2.a_2).b)
    // Kind 3 ignores its argument and returns the value it was built with.
    assertEquals("v", TaggedCallback("v", 3).get(null))
  }

  @Test
  fun registrationReply() {
    // When v is null the Bundle stays empty, which is the case where the reply carries no error
    // code.
    fun reply(k: String, v: String?) = TaggedCallback(null, 0).then(Tasks.forResult(Bundle().apply { if (v != null) putString(k, v) }))
    assertEquals("tok", reply("registration_id", "tok"))
    assertEquals("1", reply("unregistered", "1"))
    // The code "RST" becomes "INSTANCE_ID_RESET", other codes pass through as the message, and a
    // missing code becomes "SERVICE_NOT_AVAILABLE".
    for ((e, m) in listOf("RST" to "INSTANCE_ID_RESET", "BAD" to "BAD", null to "SERVICE_NOT_AVAILABLE"))
      assertEquals(m, assertThrows(IOException::class.java) { reply("error", e) }.message)
  }

  @Test
  fun messagingRegistersThroughTheApiClient() {
    val ids = x2.c_2()
    val m = MessagingRpc().apply { apiClient = k1.d_2(); app = D1.h_2(D1.k_2("key", "1:42:android:ab")); installations = ids }
    // Kind 1 runs on a separate thread, so the loop below polls at most 500 × 10 ms = 5 s before
    // the result is read.
    val t = TaskDispatcher(1, m, Executors.newSingleThreadExecutor()).then(Tasks.forResult("tok")) as Task<*>
    repeat(500) { if (!t.isComplete) Thread.sleep(10) }
    assertEquals("tok", t.result)
    val reply = (TaskDispatcher(2, m, "tok").then(ids.d()) as Task<*>).result as Bundle
    // The app id "1:42:android:ab" has 42 as its second segment, and the id is expected to be the
    // installation's a field followed by ":42-".
    assertTrue(reply.getString("registration_id")!!.startsWith((ids.d().result as x2.a_2).a + ":42-"))
  }

  @Test
  fun completionsFinishTheirWork() {
    // Both finishers start a wakeful intent and then finish it. The wake lock must be released
    // afterwards.
    for (finish in listOf<(Intent) -> Unit>({ TaskDispatcher(0, IntentFinisher(), it).onComplete(ok) }, { TaggedCallback(it, 1).onComplete(ok) })) {
      Intent().let { WakefulIntents.start(app, it); finish(it) }
      assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
    assertTrue(PendingResult().also { TaggedCallback(it, 2).onComplete(ok) }.taskSource.task.isSuccessful)
    // Kind 3 cancels a scheduled future that is still an hour away from running.
    assertTrue(Executors.newSingleThreadScheduledExecutor().schedule(Runnable {}, 1, TimeUnit.HOURS).also { TaggedCallback(it, 3).onComplete(ok) }.isCancelled)
  }

  @Test
  fun streamingCallPostsToTheServer() {
    val seen = mutableListOf<String>()
    // Port 0 lets the system pick a free port, which is read back when the URL is built.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/f") { x ->
      seen += x.requestBody.readBytes().decodeToString() + listOf("Authorization", "Firebase-Instance-ID-Token", "X-Firebase-AppCheck").map(x.requestHeaders::getFirst)
      // The server sends two server-sent events: first a message, then the final result.
      val out = "data: {\"message\":1}\n\ndata: {\"result\":\"ok\"}\n\n".toByteArray()
      x.sendResponseHeaders(200, out.size.toLong())
      x.responseBody.use { it.write(out) }
    }
    server.start()
    val url = "http://127.0.0.1:${server.address.port}/f"
    val call = r2.n_2(url, mapOf("q" to listOf(1, null)), r2.HttpClientFactory(), 5000L)
    // The three strings of the completed task become "Bearer a", "b" and "c" in the Authorization,
    // instance-id and app-check headers.
    CallbackDispatcher(call, 18).onComplete(Tasks.forResult(r2.l_2("a", "b", "c")))
    assertEquals("ok", call.result.get(5, TimeUnit.SECONDS))
    assertEquals(listOf(1), call.messages)
    val failed = r2.n_2(url, null, call.c, 5000L)
    // A failed context task sends no request, so seen keeps one entry, and the result fails with
    // code INTERNAL.
    CallbackDispatcher(failed, 18).onComplete(Tasks.forException(Exception("no context")))
    assertEquals(r2.f_2.INTERNAL, (assertThrows(ExecutionException::class.java) { failed.result.get() }.cause as r2.g).code)
    // The payload is wrapped under "data", and the null inside the list is kept as JSON null.
    assertEquals(listOf("{\"data\":{\"q\":[1,null]}}[Bearer a, b, c]"), seen)
    server.stop(0)
  }

  @Test
  fun authRepliesReachTheDartSide() {
    val user = R1.e("u1", "a@b.c")
    val userReply = mapOf("uid" to "u1", "email" to "a@b.c")
    fun reply(kind: Int, task: Task<Any?>) = Reply().also { CallbackDispatcher(it, kind).onComplete(task) }.got
    val signedIn = Tasks.forResult<Any?>(R1.P_2(user, true))
    // These kinds turn a signed-in result into a map of the user's fields plus isNewUser.
    for (k in listOf(20, 21, 22, 25, 27, 28)) assertEquals(mapOf("user" to userReply, "isNewUser" to true), reply(k, signedIn))
    for (k in listOf(19, 23, 30)) assertEquals("done", reply(k, signedIn))
    assertEquals("code", reply(24, Tasks.forResult("code")))
    val failed = Tasks.forException<Any?>(Exception("boom"))
    // Every kind from 19 to 28, and 30, passes a failure on by its message.
    for (k in (19..28) + 30) assertEquals("boom", reply(k, failed))
    assertEquals(userReply, Reply().also { TaskDispatcher(9, it, user).onComplete(ok) }.got)
    assertEquals("boom", Reply().also { TaskDispatcher(9, it, user).onComplete(failed) }.got)
    // Kind 26 turns an action-code result into its operation and its two email fields.
    fun info(op: Int, i: R1.ActionCodeInfo?) = (reply(26, Tasks.forResult(R1.O_2(op, i))) as r3.v_2).run { listOf(a, b.a, b.b) }
    assertEquals(listOf(r3.m_2.VERIFY_EMAIL, "a@b.c", null), info(1, R1.ActionCodeInfo("a@b.c")))
    assertEquals(listOf(r3.m_2.RECOVER_EMAIL, "new@x", "old@x"), info(2, R1.ActionCodeEmailInfo("new@x", "old@x")))
    // Operation 3 with no info is expected to throw IllegalStateException.
    assertThrows(IllegalStateException::class.java) { info(3, null) }
  }

  @Test
  fun keyEventReplyAnsweredOnce() {
    val answers = mutableListOf<Boolean>()
    for (json in listOf("{\"handled\":true}", "{\"handled\":false}", null, "{}"))
      CallbackDispatcher(D2.z(R1.l_2 { answers += it }), 0).f(json?.let(::JSONObject))
    // A missing JSON object and an object without "handled" both count as false. Each dispatch
    // answers exactly once, giving four answers.
    assertEquals(listOf(true, false, false, false), answers)
  }

  @Test
  fun instancesAreCreated() {
    val e = assertThrows(RuntimeException::class.java) { TaggedCallback(Throws::class.java.getConstructor(), 15).createInstance() }
    // The reflective failure is wrapped in a RuntimeException that names the class and the
    // no-argument constructor, and keeps the original error as its cause.
    assertEquals("Failed to invoke constructor 'app.callbacks.Throws#Throws()' with no args", e.message)
    assertEquals("no", e.cause!!.message)
    val made = TaggedCallback(NoDefault::class.java, 0).createInstance() as NoDefault
    assertEquals(listOf(0, null), listOf(made.n, made.tag))
  }
}
