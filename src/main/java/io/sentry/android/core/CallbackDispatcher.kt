/*
 * Adapts one object to many callback interfaces from Sentry, Firebase, Google Play Tasks, OkHttp
 * and Flutter channels. Each instance holds only a `target` and a `kind`, both fixed at
 * construction, and shares no other state. Each interface method casts `target` to the type it
 * needs. `d`, `e`, `apply` and `onComplete` also switch on `kind` to pick a branch, while the
 * other methods ignore it. Callers must pair a `target` with the `kind` and interface method that
 * expect its type, or the cast throws `ClassCastException`.
 */
package io.sentry.android.core

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import e2.i0_2
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar
import io.sentry.J0_2
import io.sentry.K0_2
import io.sentry.K1
import io.sentry.L0_2
import io.sentry.M1_2
import io.sentry.O1
import io.sentry.j1_2
import io.sentry.s1_2
import io.sentry.z1_2
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/*
 * Shared callback that dispatches to one of several handlers depending on [kind].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : L0_2, io.sentry.util.b_2, s1_2, J0_2, q2.s_2, q2.q_2,
    l3.c_2, Continuation<Any?, Any?>, OnCompleteListener<Any?>, S1.e {

    /**
     * Ignores `kind` and passes `target`, as a `FlutterFirebaseAppRegistrar`, together with the
     * container to the registrar's static `a`.
     */
    override fun resolve(container: S1.s_2): Any? {
        return FlutterFirebaseAppRegistrar.a(target as FlutterFirebaseAppRegistrar, container)
    }

    /**
     * Kind 9 delegates the test to `h2.B_2.f`. Any other kind casts `value` to a non-null
     * `k2.k_2`, so a null value throws, and returns true only when the query's `a` yields a
     * non-empty result for `J(doc)`.
     */
    override fun apply(value: Any?): Any {
        val result: Boolean
        when (kind) {
            9 -> {
                result = (target as h2.B_2).f(value as k2.k_2?)
            }
            else -> {
                val query = target as i0_2
                val doc = value as k2.k_2
                result = !query.a(android.support.v4.media.session.a_2.J(doc)).isEmpty()
            }
        }
        return result
    }

    /**
     * The `context` argument is not read. A fresh `B0.k_2` replaces the scope's `q`, and a span
     * context built from its `b` and `c`, with "default" and origin "auto", is pushed to the
     * observers.
     */
    override fun b(context: B0.k_2?) {
        val scope = target as io.sentry.M_2
        val newContext = B0.k_2()
        val scopeImpl = scope as K0_2
        scopeImpl.q = newContext
        val spanContext = M1_2(newContext.b as io.sentry.protocol.t_2, newContext.c as O1, "default", null, null)
        spanContext.s = "auto"
        // Every registered scope observer receives the same `spanContext` instance, in list order.
        for (observer: io.sentry.N in scopeImpl.j.scopeObservers) {
            observer.f(spanContext, scopeImpl)
        }
    }

    /**
     * `kind` selects the scope action: 0 probes the session, 1 clears the scope conditionally, 2
     * copies the replay id, and any other kind copies the replay id and also tracks the screen.
     */
    override fun d(scope: io.sentry.M_2) {
        when (kind) {
            0 -> {
                val flag = target as AtomicBoolean
                val session: K1? = (scope as K0_2).k
                if (session != null) {
                    val started = session.a
                    if (started != null) {
                        // The flag is set only when both the session and its `a` are non-null. It
                        // is never cleared here, so once any call sees a started session it stays
                        // true.
                        flag.set(true)
                    }
                }
                return
            }
            1 -> {
                val listener = target as io.sentry.android.core.internal.gestures.f_2
                val scopeImpl = scope as K0_2
                // Holding lock `m` keeps the identity check and `b()` atomic. `===` compares
                // references, so an equal but distinct object does not trigger the reset.
                synchronized(scopeImpl.m) {
                    if (scopeImpl.a_3 === listener.e) {
                        scopeImpl.b()
                    }
                }
                return
            }
            // Copies the id returned by the strategy's `i()` into the scope through `c`, with
            // nothing else.
            2 -> {
                val strategy: io.sentry.android.replay.capture.f_2 = target as io.sentry.android.replay.capture.i_2
                val replayId = strategy.i()
                (scope as K0_2).c(replayId)
                return
            }
            else -> {
                // Does the same replay id copy as kind 2, then compares the scope's current screen
                // with the last one the strategy saw.
                val strategy: io.sentry.android.replay.capture.f_2 = target as io.sentry.android.replay.capture.r_2
                val replayId = strategy.i()
                val scopeImpl = scope as K0_2
                scopeImpl.c(replayId)
                val screen = scopeImpl.c
                // A null screen yields a null name, so moving from a named screen to none still
                // counts as a change.
                val screenName = if (screen != null) {
                    i4.f_2.R0(screen, screen)
                } else {
                    null
                }
                val screenDelegate = strategy.l
                // `getAndSet` swaps atomically, so of two racing callers only the one that
                // actually changes the value sees a different `previous`. The `!=` is an equality
                // test, so repeating the same name, or null followed by null, sends no
                // notification.
                val previous = screenDelegate.b.getAndSet(screenName)
                if (previous != screenName) {
                    val notifyChange = io.sentry.android.replay.capture.b_2(previous, screenName, screenDelegate.d, 3)
                    val owner = screenDelegate.c
                    val options: z1_2 = owner.a
                    // When the options' main-thread checker reports true, the notification is
                    // handed to `b0` under the task name "CaptureStrategy.runInBackground".
                    // Otherwise it runs inline, and any `Throwable` it throws is logged at ERROR
                    // and swallowed.
                    if (options.mainThreadChecker.a()) {
                        android.support.v4.media.session.a_2.b0(
                            io.sentry.android.replay.capture.f_2.g(owner), options,
                            "CaptureStrategy.runInBackground", io.sentry.android.replay.capture.e(notifyChange, 2)
                        )
                    } else {
                        try {
                            notifyChange.invoke()
                        } catch (e: Throwable) {
                            options.logger.p(j1_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
                return
            }
        }
    }

    override fun e(): Any? {
        when (kind) {
            // Kind 4 returns the serializer from the options held by the `c_2` target. Every other
            // kind builds the breadcrumbs queue below.
            4 -> return (target as io.sentry.cache.c_2).a.serializer
            else -> {
                val cache = target as io.sentry.cache.h_2
                val options: z1_2 = cache.a
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.d_2
                // Without a cache directory there is no file to open, so an INFO message is logged
                // and a `b_2` queue is returned in place of a file-backed one.
                if (cacheDir == null) {
                    options.logger.h(j1_2.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    // The file queue is capped at `maxBreadcrumbs`. If the constructor throws, the
                    // freshly opened handle is closed before rethrowing, so the file is not left
                    // open.
                    val fileQueue: io.sentry.cache.tape.g = try {
                        val maxBreadcrumbs = options.maxBreadcrumbs
                        val raf = io.sentry.cache.tape.g.B(file)
                        try {
                            io.sentry.cache.tape.g(file, raf, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            raf.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        // The file may be corrupt: delete it and try once more
                        try {
                            // After a first `IOException` the file is deleted and opened exactly
                            // once more. A second `IOException` is logged and a `b_2` queue is
                            // returned directly. Throwables that are not `IOException`s propagate
                            // out of `e`.
                            file.delete()
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val raf = io.sentry.cache.tape.g.B(file)
                            try {
                                io.sentry.cache.tape.g(file, raf, maxBreadcrumbs)
                            } catch (retryFailure: Throwable) {
                                raf.close()
                                throw retryFailure
                            }
                        } catch (retryError: IOException) {
                            options.logger.p(j1_2.ERROR, "Failed to create breadcrumbs queue", retryError)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // The file queue is wrapped in `c_2` with converter `Q0.i_2(cache, 23)`, and
                    // the wrapper is what gets returned.
                    val converter = Q0.i_2(cache, 23)
                    queue = io.sentry.cache.tape.c_2(fileQueue, converter)
                }
                return queue
            }
        }
    }

    /**
     * `handled` defaults to false, so a null reply, or a `JSONException` such as a missing
     * "handled" key, reports false to `R1.l_2.a`. A non-null reply that is not a `JSONObject`
     * throws `ClassCastException`, which is not caught.
     */
    override fun f(reply: Any?) {
        val channelReply = target as D2.z
        var handled: Boolean = false
        if (reply != null) {
            try {
                handled = (reply as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e)
            }
        }
        (channelReply.b as R1.l_2).a(handled)
    }

    /**
     * Backfills collection groups under a document budget taken from `backfiller.e` and returns
     * how much of it was used. For example, with a budget of 50, a first group with 30 changed
     * documents leaves 20, and a second with 20 leaves 0, so the loop ends and 50 is returned.
     */
    override fun get(): Any {
        val backfiller = target as j2.e
        val persistence = backfiller.c
        val indexManager = persistence.b.b
        val processed = HashSet<String>()
        var remaining = backfiller.e
        val maxDocuments = remaining
        while (remaining > 0) {
            val collectionGroup = indexManager.N()
            // The loop also stops when `N()` has no group to offer or repeats one already handled
            // in this call, so each group is processed at most once per `get`.
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break
            }
            a.a_2.t(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val groupIndexManager = persistence.b.b
            val documentsView = backfiller.d.b.f
            val existingOffset = groupIndexManager.v(collectionGroup)
            val documents: MutableMap<k2.h_2, k2.k_2> =
                (documentsView.remoteDocuments as j2.A_2).u(collectionGroup, existingOffset, remaining)
            // Overlays are fetched only while budget is left after the remote documents, starting
            // from the stored offset's batch id `c`. For example, a remaining budget of 50 with 45
            // documents allows at most 5 overlays.
            val overlays: Map<k2.h_2, l2.d_2> = if (remaining - documents.size > 0) {
                (documentsView.overlays as j2.b_2).f(existingOffset.c, remaining - documents.size, collectionGroup)
            } else {
                HashMap()
            }
            // Starts at -1 so that, with no overlays, the `max` in the updated offset keeps the
            // stored batch id.
            var largestBatchId = -1
            for (overlay: l2.d_2 in overlays.values) {
                // Documents that an overlay adds are loaded from remote storage via `d(key)` when
                // the mutation is an `l2.o_2`, and are created with `k2.k_2.h(key)` otherwise.
                // Keys already present are left as they are.
                if (!documents.containsKey(overlay.b.a)) {
                    val mutation: l2.h_2 = overlay.b
                    val key: k2.h_2 = mutation.a
                    documents[key] = if (mutation is l2.o_2) (documentsView.remoteDocuments as j2.A_2).d(key) else k2.k_2.h(key)
                }
                largestBatchId = Math.max(largestBatchId, overlay.a)
            }
            // Overlays must be populated for these keys before `computeViews` reads them.
            documentsView.populateOverlays(overlays, documents.keys)
            val result = j2.g.a(largestBatchId, documentsView.computeViews(documents, overlays, Collections.emptySet()))
            val changedDocuments = result.b
            // Passes the recomputed documents to the group index manager's `y` before the offset
            // is advanced.
            groupIndexManager.y(changedDocuments)
            val iterator = changedDocuments.iterator()
            var newestOffset = existingOffset
            // The offset is replaced only by a candidate that compares greater through `a(...)`,
            // so the walk never moves it backward.
            while (iterator.hasNext()) {
                val candidate = k2.b_2.b((iterator.next() as Map.Entry<*, *>).value as k2.k_2)
                if (candidate.a(newestOffset) > 0) {
                    newestOffset = candidate
                }
            }
            // Keeps `a` and `b` from the newest offset, and takes as batch id the larger of
            // `result.a` and the stored `c`, so the stored batch id never decreases.
            val updatedOffset = k2.b_2(newestOffset.a, newestOffset.b, Math.max(result.a, existingOffset.c))
            a.a_2.t(1, "IndexBackfiller", "Updating offset: %s", updatedOffset)
            groupIndexManager.K(collectionGroup, updatedOffset)
            // The budget shrinks by the number of changed documents, not by the number fetched.
            remaining -= changedDocuments.size()
            processed.add(collectionGroup)
        }
        return maxDocuments - remaining
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        // Each `kind` forwards the task outcome to a differently typed target. Failures are
        // wrapped either as `q3.g("firebase_app_check", message)` or by `io.sentry.config.a_2.S`.
        when (kind) {
            14 -> {
                val callback = target as (Result<Any?>) -> Unit
                if (task.isSuccessful) {
                    val tokenResult = task.result as J1.b_2?
                    var token: Any? = null
                    if (tokenResult != null) {
                        val tokenValue = tokenResult.a
                        // Expiry is `b + c` from the token result. A null result succeeds with a
                        // null token instead of failing.
                        val expireTime: Long = tokenResult.b + tokenResult.c
                        token = q3.j_2(tokenValue, expireTime)
                    }
                    callback.invoke(Result.success(token))
                } else {
                    val message = task.exception?.message
                    callback.invoke(Result.failure(q3.g("firebase_app_check", message)))
                }
                return
            }
            15 -> {
                val callback = target as (Result<Any?>) -> Unit
                if (task.isSuccessful) {
                    // Kind 15 turns both a null result and a null token field into an empty
                    // string. Kind 16 below passes null through.
                    val token = (task.result as J1.b_2?)?.a ?: ""
                    callback.invoke(Result.success(token))
                } else {
                    val message = task.exception?.message
                    callback.invoke(Result.failure(q3.g("firebase_app_check", message)))
                }
                return
            }
            16 -> {
                val callback = target as (Result<Any?>) -> Unit
                if (task.isSuccessful) {
                    val token = (task.result as J1.b_2?)?.a
                    callback.invoke(Result.success(token))
                } else {
                    val message = task.exception?.message
                    callback.invoke(Result.failure(q3.g("firebase_app_check", message)))
                }
                return
            }
            // On failure the call receives an INTERNAL `r2.g` error carrying the task exception,
            // and no request is made. On success a POST is sent to `call.a` with a JSON body that
            // asks for an event stream.
            18 -> {
                val call = target as r2.n_2
                if (!task.isSuccessful) {
                    call.c(r2.g("Error retrieving context", r2.f_2.INTERNAL, task.exception))
                } else {
                    val ctx = task.result as r2.l_2?
                    val client: OkHttpClient = call.c.a(call.d)
                    val contentType: MediaType = "application/json".toMediaType()
                    val encoded = io.sentry.hints.i_2.h(call.b)
                    // An encoded payload `X` becomes the body `{"data": X}`.
                    val json = JSONObject(mapOf("data" to encoded)).toString()
                    val requestBody = json.toRequestBody(contentType)
                    val builder = Request.Builder()
                    builder.url(call.a)
                    builder.method("POST", requestBody)
                    builder.header("Accept", "text/event-stream")
                    builder.header("Content-Type", "application/json")
                    // Each credential header is added only when the context exists and that
                    // specific token is non-null, so a partial context still sends the tokens it
                    // has.
                    if (ctx != null) {
                        val authToken = ctx.a
                        if (authToken != null) {
                            builder.header("Authorization", "Bearer " + authToken)
                        }
                        val instanceIdToken = ctx.b
                        if (instanceIdToken != null) {
                            builder.header("Firebase-Instance-ID-Token", instanceIdToken)
                        }
                        val appCheckToken = ctx.c
                        if (appCheckToken != null) {
                            builder.header("X-Firebase-AppCheck", appCheckToken)
                        }
                    }
                    val request: Request = builder.build()
                    val httpCall = client.newCall(request)
                    // The call is stored in `call.i` before `enqueue`, so the field is already set
                    // when the asynchronous callback in `q0.l_2` runs.
                    call.i = httpCall
                    httpCall.enqueue(q0.l_2(call))
                }
                return
            }
            // For this kind and the similar ones below, success reports either `d()` with no value
            // or `b(...)` with the result converted by `a.a_2.X`. Kind 24 passes the result string
            // through unconverted.
            19 -> {
                val result = target as r3.p
                if (task.isSuccessful) {
                    result.d()
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            20 -> {
                val result = target as r3.q_2
                if (task.isSuccessful) {
                    result.b(a.a_2.X(task.result as R1.P_2?))
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            21 -> {
                val result = target as r3.r_2
                if (task.isSuccessful) {
                    result.b(a.a_2.X(task.result as R1.P_2?))
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            22 -> {
                val result = target as r3.q_2
                if (task.isSuccessful) {
                    result.b(a.a_2.X(task.result as R1.P_2?))
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            23 -> {
                val result = target as r3.q_2
                if (task.isSuccessful) {
                    result.d()
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            24 -> {
                val result = target as r3.q_2
                if (task.isSuccessful) {
                    result.b(task.result as String?)
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            25 -> {
                val result = target as r3.p
                if (task.isSuccessful) {
                    result.b(a.a_2.X(task.result as R1.P_2?))
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            26 -> {
                val result = target as r3.r_2
                if (task.isSuccessful) {
                    val codeResult = task.result as R1.O_2
                    val operation = codeResult.a
                    // Codes outside 0, 1, 2, 4, 5 and 6 map to null and reach the
                    // `IllegalStateException` below. For example, code 3 builds the email data and
                    // then throws out of `onComplete`.
                    val operationType: r3.m_2? = when (operation) {
                        0 -> r3.m_2.PASSWORD_RESET
                        1 -> r3.m_2.VERIFY_EMAIL
                        2 -> r3.m_2.RECOVER_EMAIL
                        4 -> r3.m_2.EMAIL_SIGN_IN
                        5 -> r3.m_2.VERIFY_AND_CHANGE_EMAIL
                        6 -> r3.m_2.REVERT_SECOND_FACTOR_ADDITION
                        else -> null
                    }
                    // Code 0, and code 1 when info is non-null, take the email from `info.a()`.
                    // Codes 2 and 5 take the email and the previous email from
                    // `R1.ActionCodeEmailInfo` fields `b` and `c`. Every other case leaves both
                    // null.
                    val info = codeResult.b
                    var email: String? = null
                    val previousEmail: String?
                    if (info != null && operation == 1 || operation == 0) {
                        email = info!!.a()
                        previousEmail = null
                    } else if (operation != 2 && operation != 5) {
                        previousEmail = null
                    } else {
                        // For operations 2 and 5 the info must be present and of type R1.ActionCodeEmailInfo;
                        // otherwise this throws.
                        Objects.requireNonNull(info)
                        val emailInfo = info as R1.ActionCodeEmailInfo
                        email = emailInfo.b
                        previousEmail = emailInfo.c
                    }
                    val data = r3.w_2()
                    data.a = email
                    data.b = previousEmail
                    val response = r3.v_2()
                    if (operationType == null) {
                        throw IllegalStateException("Nonnull field \"operation\" is null.")
                    }
                    response.a = operationType
                    response.b = data
                    result.b(response)
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            27, 28 -> {
                val result = target as r3.p
                if (task.isSuccessful) {
                    result.b(a.a_2.X(task.result as R1.P_2?))
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
            else -> {
                // Kinds not listed above cast `target` to `r3.p` and report completion without a
                // value.
                val result = target as r3.p
                if (task.isSuccessful) {
                    result.d()
                } else {
                    result.a(io.sentry.config.a_2.S(task.exception))
                }
                return
            }
        }
    }

    /**
     * On failure, an `e2.H_2` with code UNAUTHENTICATED first triggers `source.c.a()`, and the
     * task exception is then rethrown to fail the continuation. On success, each write result is
     * converted using the commit time as its read time.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as p2.j_2
        if (!task.isSuccessful) {
            if (task.exception is e2.H_2 && (task.exception as e2.H_2).a == e2.G_2.UNAUTHENTICATED) {
                source.c.a()
            }
            throw task.exception!!
        }
        val response = task.result as J2.CommitResponse
        val readTime = l3.o_2.j(response.getCommitTime())
        val count = response.getWriteResultsCount()
        val documents = ArrayList<Any?>(count)
        // The list keeps the order of the write results and has exactly `getWriteResultsCount()`
        // entries.
        for (i in 0 until count) {
            documents.add(l3.o_2.f(response.getWriteResults(i), readTime))
        }
        return documents
    }
}
