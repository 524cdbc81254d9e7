/*
 * Implements a single callback object that serves as a task continuation, listener, database task,
 * object creator, platform method handler or deferred-result listener, and picks its behaviour
 * from the integer kind. Each override casts target to the type that its branch expects, so a
 * caller must pair every kind with a target of the matching type, or the cast throws
 * ClassCastException. Most methods end in an else branch, so any kind they do not list runs that
 * branch. The branches cover reflective construction, event-store maintenance in SQLite, token
 * refresh backoff, App Check token caching and refresh planning, document and transaction
 * snapshots, and device-settings requests from a platform channel.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import appcheck.AppCheckController
import appcheck.AppCheckToken
import appcheck.TokenRefresher
import appcheck.TokenResult
import appcheckapi.AppCheckInterop
import appcheckapi.AppCheckListener
import auth.InternalTokenProvider
import channels.CallHandler
import channels.PlatformCall
import channels.PlatformResult
import components.ValueGetter
import components.ValueSource
import construction.ObjectCreator
import construction.UnsafeAllocator
import core.TransactionState
import core.ViewSnapshot
import debugcheck.DebugSecretProvider
import deferred.ResultListener
import deferred.ValueProvider
import docs.DocLookup
import docs.DocRef
import docs.DocSnapshot
import docs.ErrorCode
import docs.QueryRef
import docs.QueryResult
import docs.TransactionException
import eventstore.EventDatabase
import handlers.ResultCallback
import integrity.IntegrityProvider
import integrity.NonceResponse
import interop.AppCheckHolder
import interop.AuthHolder
import listeners.TokenStreamListener
import loaders.DroppedEventLoader
import metrics.DropReason
import metrics.DroppedEventStats
import model.DocRecord
import model.Version
import recaptcha.RecaptchaProvider
import reflection.ReflectionHelper
import scheduling.EventStoreComponent
import scheduling.PendingLogs
import shared.LogQuery
import shared.TransportEntry
import sync.DatabaseTask

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.firestore.FirebaseFirestore
import com.smartsentry.app.MainActivity

import io.sentry.K0_2
import io.sentry.K1
import io.sentry.L0_2

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * kind is read separately by each interface method, so the same number can mean different things
 * in different methods; target is a read-only property and is never reassigned here.
 */
class TaggedCallback(val target: Any?, val kind: Int) : Continuation<Any?, Any?>, OnCompleteListener<Any?>, DatabaseTask, OnSuccessListener<Any?>, SuccessContinuation<Any?, Any?>, OnFailureListener, ObjectCreator, ValueGetter, CallHandler, ResultListener, L0_2 {
  /**
   * Ignores source and returns the stored target, so the instance acts as a fixed value supplier.
   */
  override fun get(source: ValueSource?): Any? {
    return target
  }

  /**
   * Kind 15 treats target as a constructor with no arguments; every other kind treats it as a
   * Class and hands it to UnsafeAllocator.
   */
  override fun createInstance(): Any? {
    when (kind) {
      15 -> run {
        val c = target as Constructor<*>
        return try {
          c.newInstance()
        } catch (e: InstantiationException) {
          // In Java reflection, InstantiationException arises when the constructor belongs to an
          // abstract class.
          throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.describe(c)}' with no args", e)
        } catch (e: InvocationTargetException) {
          // The constructor's own exception is passed on as the cause
          throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.describe(c)}' with no args", e.cause)
        } catch (e: IllegalAccessException) {
          throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
      }
    }
    // Only reached for kinds other than 15, because the kind-15 branch always returns or throws.
    val rawUnsafeClass = target as Class<*>
    try {
      return UnsafeAllocator.instance.newInstance(rawUnsafeClass)
    } catch (e: Exception) {
      throw RuntimeException(("Unable to create instance of $rawUnsafeClass. " +
          "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
          "constructor may fix this problem."), e)
    }
  }

  /**
   * Kinds 4, 5 and 6 run work on the event store; any other kind reschedules pending logs. Only
   * kinds 4 and 5 return a value, and the rest return null.
   */
  override fun runDbTask(): Any? {
    when (kind) {
      4 -> run {
        val db = target as EventDatabase
        // A fresh counter and an empty map are handed to the loader that reads the cursor rows, so
        // no state is carried over from an earlier call.
        val counter = DroppedEventCounter(4, false)
        counter.window = null
        counter.entries = ArrayList<Any?>()
        counter.summary = null
        counter.name = ""
        val map = HashMap<Any?, Any?>()
        val database: SQLiteDatabase = db.getDb()
        // If readCursor throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back.
        database.beginTransaction()
        val stats: DroppedEventStats
        try {
          stats = EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
            arrayOf<String>()), DroppedEventLoader(db, map, counter, 4)) as DroppedEventStats
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
        return stats
      }
      5 -> run {
        val db = target as EventDatabase
        // For example, now = 1,000,000 and eventMaxAgeMs = 600,000 give a threshold of 400,000,
        // and only events stamped before 400,000 are counted and deleted.
        val staleThreshold = db.clock.now() - db.config.eventMaxAgeMs
        val database: SQLiteDatabase = db.getDb()

        var removed = 0

        database.beginTransaction()
        try {
          val params = arrayOf(staleThreshold.toString())
          // Rows are counted per transport before the delete, so each transport's drops are
          // recorded under MESSAGE_TOO_OLD. The delete uses the same params, so it removes the
          // same rows.
          val cursor: Cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", params)
          try {
            while (cursor.moveToNext()) {
              val count = cursor.getInt(0)
              val transportName = cursor.getString(1)
              db.recordDrop(count, DropReason.MESSAGE_TOO_OLD, transportName)
            }
          } finally {
            // The cursor is closed even when recordDrop throws, and the outer finally then rolls
            // back the transaction.
            cursor.close()
          }

          // delete returns the number of rows removed, which becomes the result; it is 0 when no
          // event is old enough.
          removed = database.delete("events", "timestamp_ms < ?", params)

          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }

        return removed
      }
      // Both statements share one transaction, so the drop records are cleared and the upload time
      // is stamped together, or neither change is kept.
      6 -> run {
        val db = (target as EventStoreComponent).eventStore as EventDatabase
        val database: SQLiteDatabase = db.getDb()
        database.beginTransaction()
        try {
          database.compileStatement("DELETE FROM log_event_dropped").execute()
          // The current clock value is written into the SQL text as a number rather than bound as
          // a parameter.
          database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${db.clock.now()}").execute()
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
      }
      else -> run {
        // Each entry returned by the query is passed to the uploader with the arguments 1 and
        // false.
        val pendingLogs = target as PendingLogs
        @Suppress("UNCHECKED_CAST")
        for (log in (pendingLogs.store as EventDatabase).loadPending(LogQuery(11)) as Iterable<TransportEntry>) {
          pendingLogs.uploader.schedule(log, 1, false)
        }
      }
    }
    return null
  }

  /**
   * Kind 28 stores a new K0_2 built from the scope in the atomic reference. Any other kind writes
   * holder.a only while it is still 0, so the first non-null time wins and later calls leave it
   * alone.
   */
  override fun d(scope: io.sentry.M_2) {
    when (kind) {
      28 -> run {
        @Suppress("UNCHECKED_CAST")
        val atomicScope = target as AtomicReference<Any?>
        atomicScope.set(K0_2(scope as K0_2))
      }
      else -> run {
        val holder = target as io.sentry.android.core.O_2
        if (holder.a.get() == 0L) {
          val session: K1? = (scope as K0_2).k
          if (session != null) {
            if (session.a != null) {
              holder.a.set(session.a.time)
            }
          }
        }
      }
    }
  }

  /**
   * Both branches hold the holder's monitor, so assigning the provider and registering the
   * listener appear as one step to other code that synchronizes on the same holder.
   */
  override fun onResultReady(valueProvider: ValueProvider) {
    when (kind) {
      25 -> run {
        val holder = target as AppCheckHolder
        synchronized(holder) {
          // The provider may yield null; in that case the field is cleared and no listener is
          // added.
          val interop = valueProvider.get() as AppCheckInterop?
          holder.interop = interop
          if (interop != null) {
            (interop as AppCheckController).addListener(holder.listener)
          }
        }
      }
      else -> run {
        val holder = target as AuthHolder
        synchronized(holder) {
          // refresh runs before the listener is attached, with the provider just assigned.
          holder.tokenProvider = valueProvider.get() as InternalTokenProvider?
          holder.refresh()
          holder.tokenProvider.addListener(holder.idListener)
        }
      }
    }
  }

  /**
   * The task's outcome is ignored; each branch runs whether the task succeeded or failed.
   */
  override fun onComplete(task: Task<Any?>) {
    when (kind) {
      1 -> run {
        WakefulIntents.complete(target as Intent)
      }
      // trySetResult does not throw if the task source is already complete, so a repeated
      // completion is harmless.
      2 -> run {
        (target as PendingResult).taskSource.trySetResult(null)
      }
      else -> run {
        (target as ScheduledFuture<*>).cancel(false)
      }
    }
  }

  override fun onFailure(e: Exception) {
    // The pending run is cancelled before a new one is scheduled, so only one retry is outstanding
    // per refresher.
    val refresher = target as TokenRefresher
    refresher.cancel()
    val delay = refresher.delaySeconds
    // Backoff: start at 30s, double on each failure, capped at 960s
    refresher.delaySeconds = if (delay == -1L) 30L else if (delay * 2 < 960) delay * 2 else 960L
    // A delay of -1 marks that no failure has happened yet. Successive failures then give 30, 60,
    // 120, 240, 480 and 960 seconds, and the delay stays at 960 after that, because 480 * 2 is not
    // below 960.
    refresher.future = refresher.scheduler.schedule(TaggedRunnable(refresher, 6), refresher.delaySeconds, TimeUnit.SECONDS)
  }

  /**
   * Each handled method replies exactly once and returns. Any other method name falls through to
   * notImplemented.
   */
  override fun onMethodCall(call: PlatformCall, result: PlatformResult) {
    val activity = target as MainActivity
    when (call.method) {
      "manufacturer" -> {
        // Build.MANUFACTURER can be null, and an empty string is sent in its place.
        result.success(Build.MANUFACTURER ?: "")
        return
      }
      "batteryUnrestricted" -> {
        // Replies true when the app is already exempt from battery optimizations.
        result.success((activity.getSystemService(Context.POWER_SERVICE) as PowerManager)
          .isIgnoringBatteryOptimizations(activity.packageName))
        return
      }
      "openAutostartSettings" -> {
        // any stops at the first component whose activity starts; a missing activity or a security
        // refusal moves on to the next one. An empty list yields false.
        val success = activity.autostartComponents.any { comp ->
          try {
            activity.startActivity(Intent().setComponent(comp).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
          } catch (ignored: ActivityNotFoundException) {
            false
          } catch (ignored: SecurityException) {
            false
          }
        }

        // When no component could be opened, the general app settings are shown and false is
        // returned, so the caller can tell that the fallback was used.
        result.success(if (success) {
          true
        } else {
          activity.openAppSettings()
          false
        })
        return
      }
      "openBatterySettings" -> {
        // Any exception from startActivity leads to the app-settings fallback and a false reply.
        result.success(try {
          activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
          true
        } catch (ignored: Exception) {
          activity.openAppSettings()
          false
        })
        return
      }
      "openAppNotificationSettings" -> {
        result.success(try {
          // EXTRA_APP_PACKAGE tells the system settings screen which app's notification settings
          // to show.
          activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
          true
        } catch (ignored: Exception) {
          activity.openAppSettings()
          false
        })
        return
      }
    }
    result.notImplemented()
  }

  /**
   * Kinds 8 to 11 forward the result to the callback unchanged; every other kind logs the string
   * result together with the provider's project description.
   */
  override fun onSuccess(o: Any?) {
    when (kind) {
      8, 9, 10, 11 -> run {
        val callback = target as ResultCallback
        callback.invoke(o)
        return
      }
      else -> run {
        val provider = target as DebugSecretProvider
        val debugSecretString = o as String?
        Log.d("I1.b", "Enter this debug secret ($debugSecretString) into the allow list in the Firebase Console for your project: ${provider.projectDescription()}")
        return
      }
    }
  }

  /**
   * For kind 0, a response bundle becomes a token or an IOException. registration_id is checked
   * first, then unregistered, then error. For example, a bundle holding only error = "RST" throws
   * INSTANCE_ID_RESET, and a bundle with no known key throws SERVICE_NOT_AVAILABLE.
   */
  override fun then(task: Task<Any?>): Any? {
    when (kind) {
      0 -> run {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val task = task as Task<Bundle?>
        // getResult rethrows an IOException from the task as it is; a null bundle is treated as
        // the service being unavailable.
        val result = task.getResult(IOException::class.java)
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val token = result.getString("registration_id")
        if (token == null) {
          val unregistered = result.getString("unregistered")
          if (unregistered == null) {
            val error = result.getString("error")
            if ("RST" == error) {
              throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
              throw IOException(error)
            }
            Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
          }

          return unregistered
        }

        return token
      }
      18 -> run {
        val provider = target as RecaptchaProvider
        val tokenTask: Task<String>
        // Both paths yield a Task of String, so a failed client task becomes a failed token task
        // carrying the same exception.
        if (task.isSuccessful) {
          val client = task.result as RecaptchaTasksClient
          tokenTask = client.executeTask(provider.action)
        } else {
          Log.w("rCEAppCheckProvider", "Recaptcha task failed", task.exception)
          val exception = task.exception
          Objects.requireNonNull(exception)
          tokenTask = Tasks.forException(exception!!)
        }
        return tokenTask
      }
      22 -> run {
        val docRef = target as DocRef
        val result = task.result as DocRecord?
        val hasChanges = result != null && result.hasLocalChanges()
        return DocSnapshot(docRef.firestore, docRef.key, result, true, hasChanges)
      }
      23 -> run {
        val queryRef = target as QueryRef
        val firestore: FirebaseFirestore = queryRef.firestore
        // The result gets a new QueryRef built from the same spec and firestore, not the original
        // reference.
        return QueryResult(QueryRef(queryRef.spec, firestore),
          task.result as ViewSnapshot,
          firestore
        )
      }
      24 -> run {
        val firestore: FirebaseFirestore = (target as DocLookup).firestore
        // A failed lookup rethrows the task's own exception.
        if (!task.isSuccessful) {
          throw task.exception!!
        }

        val results = task.result as List<*>

        // Exactly one record is expected. Any other count, or a record that is neither found nor
        // missing, is passed to io.sentry.config.a_2.x and then ends in a NullPointerException.
        if (results.size != 1) {
          io.sentry.config.a_2.x("Mismatch in docs returned from document lookup.")
          throw NullPointerException()
        }

        val doc = results[0] as DocRecord
        return if (doc.isFound()) {
          DocSnapshot(firestore, doc.key, doc, false, false)
        } else if (doc.isMissing()) {
          // A missing document still produces a snapshot, with null data.
          DocSnapshot(firestore, doc.key, null, false, false)
        } else {
          io.sentry.config.a_2.x("BatchGetDocumentsRequest returned unexpected document type: " + DocRecord::class.java.canonicalName)
          throw NullPointerException()
        }
      }
      else -> run {
        val transaction = target as TransactionState
        if (task.isSuccessful) {
          @Suppress("UNCHECKED_CAST")
          val result = task.result as List<DocRecord>
          // The first read of a key records its version, and every later read must match it. For
          // example, if key A is read at version 5 and later at version 6, the transaction aborts.
          // A missing document is recorded as Version.NONE, so a document that appears between
          // reads also aborts the transaction.
          for (doc in result) {
            val docVersions = transaction.readVersions
            val key = doc.key
            val docVersion =
              if (doc.isFound()) doc.version
              else if (doc.isMissing()) Version.NONE
              else {
                io.sentry.config.a_2.x("Unexpected document type in transaction: $doc")
                throw NullPointerException()
              }
            if (docVersions.containsKey(key)) {
              val existingVersion = docVersions[key] as Version
              if (existingVersion != docVersion) {
                throw TransactionException("Document version changed between two reads.", ErrorCode.ABORTED)
              }
            } else {
              docVersions[key] = docVersion
            }
          }
        }
        // The task itself is returned, so a failed read passes through without a version check.
        return task
      }
    }
  }

  override fun then(o: Any?): Task<Any?> {
    when (kind) {
      13 -> run {
        val controller = target as AppCheckController
        val result = o as AppCheckToken
        // The TaggedTask is queued before cachedToken is updated.
        controller.executor.execute(TaggedTask(4, controller, result))
        controller.cachedToken = result

        val planner = controller.refreshPlanner

        // Refresh halfway through the token's lifetime plus five minutes, but at least one minute before expiry
        planner.refreshAt = result.receivedAt + (result.expiresIn * 0.5).toLong() + 300000
        // Example: receivedAt = 0 and expiresIn = 3,600,000 give 2,100,000, which is within the
        // lifetime and is kept. With expiresIn = 400,000 the first value, 500,000, passes expiry,
        // so the refresh moves to 340,000.
        if (planner.refreshAt > result.receivedAt + result.expiresIn) {
          planner.refreshAt = result.receivedAt + result.expiresIn - 60000
        }

        if (planner.isAutoRefreshEnabled()) {
          // The delay is measured from now and is passed on as it is, even when refreshAt has
          // already passed.
          planner.refresher.scheduleIn(planner.refreshAt - System.currentTimeMillis())
        }

        @Suppress("UNCHECKED_CAST")
        for (l in controller.tokenListeners as ArrayList<TokenStreamListener>) {
          // Each stream listener receives its own map, whose only key is token.
          val map = HashMap<String, Any?>()
          map.put("token", result.token)
          l.sink.emit(map)
        }

        // The token is converted once, and the same TokenResult goes to every listener.
        val tokenResult = TokenResult.from(result)

        @Suppress("UNCHECKED_CAST")
        for (listener in controller.appCheckListeners as ArrayList<AppCheckListener>) {
          listener.onTokenChanged(tokenResult)
        }

        // Returns an already-completed task holding the same token, so the chain continues with
        // it.
        return Tasks.forResult<Any?>(result)
      }
      else -> run {
        // projectNumber must parse as a long, or parseLong throws NumberFormatException before any
        // request is made. The nonce comes from the previous step's response.
        val provider = target as IntegrityProvider
        val response = o as NonceResponse
        @Suppress("UNCHECKED_CAST")
        return provider.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder()
          .setCloudProjectNumber(java.lang.Long.parseLong(provider.projectNumber))
          .setNonce(response.nonce)
          .build()
        ) as Task<Any?>
      }
    }
  }
}
