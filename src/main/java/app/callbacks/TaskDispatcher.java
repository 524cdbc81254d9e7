/*
 * Implements twelve callback interfaces in one final class. The int kind fixed at construction
 * picks the branch each interface method runs, and the two Object fields carry that branch's
 * inputs, cast to the types the branch expects. The branches cover traced component resolution,
 * SQLite event loading and deletion, Sentry baggage and scope work, JSON number reading, local
 * document updates and LRU garbage collection, transaction commits, messaging token requests and
 * task relays. The fields never change, so any shared state lives in the objects passed in. Some
 * branches build further instances to chain work: kind 12 creates kinds 28 and 13, and kind 1
 * creates kind 2.
 */
package app.callbacks;

import B3.a0_2;
import B3.c0_2;
import B3.d0_2;

import D3.x0_2;

import J2.Y0_2;
import J2.b1_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.firebase_auth_api.T7;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.J0_2;
import io.sentry.K0_2;
import io.sentry.L0_2;
import io.sentry.b0_2;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.h1_2;
import io.sentry.i0_2;
import io.sentry.j1_2;
import io.sentry.z1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import m.p0_2;

/** Shared callback; {@code kind} selects which behaviour each interface method runs. */
public final class TaskDispatcher implements OnCompleteListener, Continuation, S1.e,
        J0.b_2, I0.f_2, OnFailureListener, w2.a_2, b0_2, L0_2, J0_2, q2.s_2, q2.q_2 {
  /**
   * Selects the branch in methods that switch on it; a value no case names falls to that method's
   * default branch. b, dispatch, f and onFailure ignore it, so their behaviour depends only on
   * first and second.
   */
  public final int kind;
  /**
   * First input object; its type depends on kind and on the interface method called. A kind paired
   * with objects of other types fails with ClassCastException only when the branch casts them.
   */
  public final Object first;
  /**
   * Second input object, cast per branch like first; f reads only this field.
   */
  public final Object second;

  public TaskDispatcher(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 4 builds an F2.a_2 from the stored name and a string read from the Context that the
   * container supplies. Every other kind runs another component's resolve inside a named trace
   * section.
   */
  @Override public Object resolve(S1.s_2 container) {
    switch (kind) {
      case 4: {
        String name = (String) first;
        B0.u_2 extractor = (B0.u_2) second;
        Context context = (Context) container.a(Context.class);
        String versionCodeName;
        // extractor.a picks the value read: 1 gives target SDK, 2 gives minimum SDK, 3 gives
        // device form factor, and any other value gives the installer package.
        switch (extractor.a) {
          case 1:
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A null ApplicationInfo yields an empty string instead of failing; otherwise the
            // integer is turned into text, so target SDK 33 becomes "33".
            if (applicationInfo != null)
              versionCodeName = String.valueOf(applicationInfo.targetSdkVersion);
            else
              versionCodeName = "";
            break;
          case 2:
            ApplicationInfo applicationInfo2 = context.getApplicationInfo();
            if (applicationInfo2 != null)
              versionCodeName = String.valueOf(applicationInfo2.minSdkVersion);
            else
              versionCodeName = "";
            break;
          case 3:
            // The checks run in order, so a device reporting several features gets the first
            // match: television, then watch, then automotive. Embedded is tested only on API level
            // O and above; older devices with no match get the empty string.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
              versionCodeName = "tv";
            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
              versionCodeName = "watch";
            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
              versionCodeName = "auto";
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
              versionCodeName = "embedded";
            else
              versionCodeName = "";
            break;
          default:
            // getInstallerPackageName can return null; that case maps to an empty string, and
            // otherwise the name passes through FirebaseCommonRegistrar.a.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null)
              versionCodeName = FirebaseCommonRegistrar.a(installerPackageName);
            else
              versionCodeName = "";
            break;
        }
        return new F2.a_2(name, versionCodeName);
      }
      default: {
        String sectionName = (String) first;
        S1.b_2 component = (S1.b_2) second;
        try {
          // beginSection sits inside the try, so endSection in finally runs even when the wrapped
          // resolve throws, which keeps this thread's trace sections balanced.
          Trace.beginSection(sectionName);
          return component.f.resolve(container);
        } finally {
          Trace.endSection();
        }
      }
    }
  }

  /**
   * Kind 8 loads events for a transport context from the given database and merges their stored
   * metadata into them. Other kinds test whether a document matches the query or has its key in
   * the given set.
   */
  @Override
  public Object apply(Object arg) {
    switch (kind) {
      case 8: {
        I0.h_2 store = (I0.h_2) first;
        B0.l_2 transportContext = (B0.l_2) second;
        SQLiteDatabase db = (SQLiteDatabase) arg;
        I0.a_2 config = store.d;
        // The first lookup uses the context exactly as given, with config.b as its limit.
        ArrayList events = store.n(db, transportContext, config.b);
        // Tops up from every other priority value, skipping the context's own priority because the
        // first lookup already queried it.
        for (y0.d_2 priority : y0.d_2.values()) {
          if (priority == transportContext.c) {
            continue;
          }
          // Worked example: config.b = 200 with 150 events so far leaves 50 for this priority.
          // Once the list holds 200, remaining is 0 and the loop stops.
          int remaining = config.b - events.size();
          if (remaining <= 0) break;
          // Builds a context equal to the original except for its priority, so only the priority
          // differs between lookups.
          B0.k_2 builder = B0.l_2.a();
          builder.R(transportContext.a);
          if (priority == null) throw new NullPointerException("Null priority");
          builder.d = priority;
          builder.c = transportContext.b;
          B0.l_2 otherContext = builder.t();
          events.addAll(store.n(db, otherContext, remaining));
        }
        HashMap meta = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Builds the WHERE clause from the event ids, for example ids 4, 7 and 9 give "event_id IN
        // (4,7,9)". A comma is added after each id except the last.
        sb.append("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
          sb.append(((I0.b_2) events.get(i)).a);
          if (i < events.size() - 1) sb.append(',');
        }
        sb.append(')');
        Cursor metaCursor = db.query("event_metadata",
            new String[]{"event_id", "name", "value"},
            sb.toString(), null, null, null, null);
        try {
          // Groups metadata rows by event id, creating an event's set the first time one of its
          // rows appears.
          while (metaCursor.moveToNext()) {
            long eventId = metaCursor.getLong(0);
            Set entries = (Set) meta.get(eventId);
            if (entries == null) {
              entries = new HashSet();
              meta.put(eventId, entries);
            }
            entries.add(new I0.g(metaCursor.getString(1), metaCursor.getString(2)));
          }
        } finally {
          // Closing in finally releases the cursor even if reading a row throws.
          metaCursor.close();
        }
        // Uses the ListIterator's set to swap each event that has metadata in place, so list order
        // and size stay unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
          I0.b_2 event = (I0.b_2) listIterator.next();
          long eventId = event.a;
          if (meta.containsKey(eventId)) {
            // The replacement keeps the event's id and context; only its third part is rebuilt
            // with each metadata name and value added through the builder.
            B0.i_2 eventBuilder = event.c.c();
            for (I0.g entry : (Set<I0.g>) meta.get(eventId)) {
              eventBuilder.a(entry.a, entry.b);
            }
            B0.l_2 eventContext = event.b;
            B0.j_2 updated = eventBuilder.c();
            listIterator.set(new I0.b_2(eventId, eventContext, updated));
          }
        }
        return events;
      }
      // True when the query's b accepts the document or the document's key a is in keys; either
      // test alone is enough.
      default: {
        h2.F_2 query = (h2.F_2) first;
        Set keys = (Set) second;
        k2.k_2 document = (k2.k_2) arg;
        return query.b(document) || keys.contains(document.a);
      }
    }
  }

  /**
   * Fills the holder's baggage from the options and the scope. The entries are written at most
   * once per baggage, because the block clears the a_3 flag when it finishes.
   */
  @Override
  public void b(B0.k_2 holder) {
    z1_2 options = (z1_2) first;
    io.sentry.M_2 scope = (io.sentry.M_2) second;
    x0_2 baggage = (x0_2) holder.d;
    // Creates the baggage lazily and stores it in the holder's d field, so later calls reuse the
    // same object.
    if (baggage == null) {
      baggage = new x0_2(options.getLogger());
      holder.d = baggage;
    }
    // Runs only while a_3 is set. After it is cleared at the end, further calls on this baggage
    // leave the values alone.
    if (baggage.a_3) {
      K0_2 scopeImpl = (K0_2) scope;
      B0.k_2 propagationContext = scopeImpl.q;
      io.sentry.protocol.E_2 user = scopeImpl.b;
      io.sentry.protocol.t_2 replayId = scopeImpl.r;
      baggage.m("sentry-trace_id", propagationContext.b.toString());
      baggage.m("sentry-public_key", options.retrieveParsedDsn().b);
      baggage.m("sentry-release", options.getRelease());
      baggage.m("sentry-environment", options.getEnvironment());
      // The replay id is written only when it differs from the t_2.b constant.
      if (!io.sentry.protocol.t_2.b.equals(replayId)) {
        baggage.m("sentry-replay_id", replayId.toString());
      }
      // With no user, null is passed for the segment. Transaction, sample rate and sampled are
      // always passed null here.
      baggage.m("sentry-user_segment", user != null ? x0_2.f(user) : null);
      baggage.m("sentry-transaction", null);
      baggage.m("sentry-sample_rate", null);
      baggage.m("sentry-sampled", null);
      baggage.a_3 = false;
    }
  }

  /**
   * Kind 6 deletes the given event ids from the events table. Other kinds record each key's count
   * on the uploader's store with the fixed reason INVALID_PAYLOD.
   */
  @Override
  public Object run() {
    switch (kind) {
      case 6: {
        H0.k_2 uploader = (H0.k_2) first;
        Iterable eventIds = (Iterable) second;
        I0.h_2 store = (I0.h_2) uploader.c;
        // An empty id collection skips the delete statement entirely.
        if (eventIds.iterator().hasNext()) {
          String sql = "DELETE FROM events WHERE _id in " + I0.h_2.u(eventIds);
          store.d().compileStatement(sql).execute();
        }
        return null;
      }
      default: {
        H0.k_2 uploader = (H0.k_2) first;
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
          I0.c_2 eventStore = uploader.i;
          // Each map value is an Integer widened to long; the map key is passed alongside it with
          // the fixed reason.
          long count = ((Integer) entry.getValue()).intValue();
          String key = (String) entry.getKey();
          ((I0.h_2) eventStore).r(count, E0.c_2.INVALID_PAYLOD, key);
        }
        return null;
      }
    }
  }

  /**
   * Kind 15 copies the scope's user and replay id into the two references. Kind 18 binds a
   * transaction to the scope unless one is already bound. Other kinds hand the scope to
   * SentryFlutterPlugin.c.
   */
  @Override
  public void d(io.sentry.M_2 scope) {
    switch (kind) {
      case 15: {
        AtomicReference userRef = (AtomicReference) first;
        AtomicReference replayIdRef = (AtomicReference) second;
        K0_2 scopeImpl = (K0_2) scope;
        userRef.set(scopeImpl.b);
        replayIdRef.set(scopeImpl.r);
        return;
      }
      case 18: {
        io.sentry.android.core.internal.gestures.f_2 gestureListener = (io.sentry.android.core.internal.gestures.f_2) first;
        io.sentry.S_2 transaction = (io.sentry.S_2) second;
        K0_2 scopeImpl = (K0_2) scope;
        // The check and the bind share one synchronized block on m, so callers that also lock m
        // see the slot and its update together.
        synchronized (scopeImpl.m) {
          if (scopeImpl.a_3 == null) {
            scopeImpl.d(transaction);
          } else {
            // A transaction already on the scope is kept; the new one is only logged at DEBUG
            // level.
            gestureListener.c.getLogger().h(j1_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
          }
          return;
        }
      }
      default:
        SentryFlutterPlugin.c((String) first, (l3.q_2) second, scope);
        return;
    }
  }

  /**
   * Sends the event to first and then to second, in that order; if first throws, second is never
   * reached.
   */
  @Override
  public void dispatch(w2.b_2 event) {
    w2.a_2 firstHandler = (w2.a_2) first;
    w2.a_2 secondHandler = (w2.a_2) second;
    firstHandler.dispatch(event);
    secondHandler.dispatch(event);
  }

  @Override
  public Object f() {
    // Only second is read here, and its b field is the stream read from.
    i0_2 reader = (i0_2) second;
    // Try each number reader in turn until one accepts the token.
    try {
      return ((io.sentry.vendor.gson.stream.a_2) reader.b).G();
    } catch (Exception e) {
      Number number;
      try {
        number = ((io.sentry.vendor.gson.stream.a_2) reader.b).F();
      } catch (Exception e2) {
        // This is the last attempt, so an exception thrown here leaves the method.
        number = ((io.sentry.vendor.gson.stream.a_2) reader.b).H();
      }
      return number;
    }
  }

  /**
   * Kind 22 applies an acknowledged mutation batch, 23 runs LRU garbage collection, and 24 checks
   * whether a stored bundle is at least as new as the given one. Other kinds look up a named entry
   * through store.j.
   */
  @Override
  public Object get() {
    switch (kind) {
      case 22: {
        j2.l_2 store = (j2.l_2) first;
        MutationBatchResult batchResult = (MutationBatchResult) second;
        l2.i_2 batch = (l2.i_2) batchResult.batch;
        ArrayList results = (ArrayList) batchResult.mutationResults;
        // Mutation queue c receives the batch and stream token before any document is touched.
        store.c.g(batch, (com.google.protobuf.k_2) batchResult.streamToken);
        j2.A_2 documents = store.e;
        HashSet keys = batch.b();
        List mutations = batch.d;
        for (k2.h_2 key : (Set<k2.h_2>) keys) {
          k2.k_2 doc = documents.d(key);
          k2.n_2 ackVersion = (k2.n_2) ((U1.c_2) batchResult.docVersions).b(key);
          // H receives the message together with whether docVersions held this key.
          io.sentry.config.a_2.H("docVersions should contain every doc in the write.", ackVersion != null);
          // Results are applied only when c.a(ackVersion) on the document's version is negative. A
          // document that does not compare below the acknowledged version is left as it is.
          if (doc.c.a(ackVersion) < 0) {
            int size = mutations.size();
            // Mutations and results are matched by index, so their counts are compared first and
            // both lengths go into the message.
            io.sentry.config.a_2.H("Mismatch between mutations length (%d) and results length (%d)", size == results.size(), Integer.valueOf(size), Integer.valueOf(results.size()));
            for (int i = 0; i < size; i++) {
              l2.h_2 mutation = (l2.h_2) mutations.get(i);
              // Several mutations can target the same document, and each match is applied in list
              // order.
              if (mutation.a.equals(doc.a)) {
                mutation.b(doc, (l2.j_2) results.get(i));
              }
            }
            // Only documents for which f() returns true are written back with the commit version.
            if (doc.f()) {
              documents.f(doc, (k2.n_2) batchResult.commitVersion);
            }
          }
        }
        // These three calls run after every document has been handled, in this fixed order, with
        // d.k given the batch id a.
        store.c.b(batch);
        store.c.a();
        store.d.k(batch.a);
        LocalDocumentsView localDocuments = store.f;
        HashSet changedKeys = new HashSet();
        // Collects keys whose result has a non-empty b list. For results [empty, non-empty], only
        // the second mutation's key is added, so overlays are recalculated for that key alone.
        for (int i = 0; i < results.size(); i++) {
          if (!(((l2.j_2) results.get(i)).b.isEmpty())) {
            changedKeys.add(((l2.h_2) mutations.get(i)).a);
          }
        }
        localDocuments.recalculateAndSaveOverlays(((j2.A_2) localDocuments.remoteDocuments).v(changedKeys));
        // Reads the batch's keys through the local view after the overlays are saved, so the
        // returned documents include them.
        return store.f.getDocuments(batch.b());
      }
      case 23: {
        j2.l_2 owner = (j2.l_2) first;
        j2.q_2 params = (j2.q_2) second;
        SparseArray targets = owner.k;
        Object delegate = params.a;
        long threshold = params.b.a;
        long upperBound = -1L;
        // A threshold of -1 turns collection off, and a new j2.o_2 is returned straight away.
        if (threshold == -1L) {
          a.a_2.t(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
          return new j2.o_2();
        }
        j2.N persistence = ((j2.H_2) delegate).a;
        Long pageCount;
        // SQLite's page_count times page_size gives the database size in bytes; 2,000 pages of
        // 4,096 bytes give 8,192,000.
        try (Cursor cursor = persistence.D0("PRAGMA page_count").J()) {
          pageCount = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        }
        Long pageSize;
        try (Cursor cursor = persistence.D0("PRAGMA page_size").J()) {
          pageSize = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        }
        long cacheSize = pageSize * pageCount;
        // Collection goes ahead only when the size reaches the threshold; a size equal to the
        // threshold counts as reached.
        if (cacheSize < threshold) {
          a.a_2.t(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
          return new j2.o_2();
        }
        long startTime = System.currentTimeMillis();
        j2.N countPersistence = ((j2.H_2) delegate).a;
        long targetCount = countPersistence.d.f;
        Long orphanCount;
        // Counts paths that have exactly one target_documents row, where that row's target_id is
        // 0.
        try (Cursor cursor = countPersistence.D0("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").J()) {
          orphanCount = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        }
        // Takes 10 percent of targets plus orphaned documents and truncates the result to an int.
        // For example, 40 targets and 1,235 orphans give 127.5, which becomes 127.
        int toCollect = (int) (10 / 100.0F * (orphanCount + targetCount));
        // Capped at 1000: for example, 25,000 candidates give 2,500, which is logged and lowered
        // to 1000.
        if (toCollect > 1000) {
          a.a_2.t(1, "LruGarbageCollector", T7.i(toCollect, "Capping sequence numbers to collect down to the maximum of 1000 from "));
          toCollect = 1000;
        }
        long countedTime = System.currentTimeMillis();
        // With nothing to collect, upperBound stays -1.
        if (toCollect != 0) {
          // The buffer is a PriorityQueue sized toCollect and ordered by j2.p.c. Targets are fed
          // through consumer mode 0 and orphan sequence numbers through mode 1.
          j2.p buffer = new j2.p();
          buffer.a = toCollect;
          buffer.b = new PriorityQueue(toCollect, j2.p.c);
          j2.n_2 targetConsumer = new j2.n_2(buffer, 0);
          j2.U_2 targetCache = ((j2.H_2) delegate).a.d;
          try (Cursor cursor = targetCache.a.D0("SELECT target_proto FROM targets").J()) {
            while (cursor.moveToNext()) {
              targetConsumer.accept(targetCache.k(cursor.getBlob(0)));
            }
          }
          j2.n_2 sequenceConsumer = new j2.n_2(buffer, 1);
          try (Cursor cursor = ((j2.H_2) delegate).a.D0("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0").J()) {
            while (cursor.moveToNext()) {
              sequenceConsumer.accept(cursor.getLong(0));
            }
          }
          // The queue's head becomes upperBound, which both removal queries below compare against.
          upperBound = (Long) ((PriorityQueue) buffer.b).peek();
        }
        long determinedTime = System.currentTimeMillis();
        j2.U_2 targetCache = ((j2.H_2) delegate).a.d;
        int[] removedTargetCount = new int[1];
        // Targets last listened at or below upperBound go to the j2.I_2 callback. The one-element
        // array gives that callback a slot it can write, which is read back afterwards.
        j2.M_2 targetQuery = targetCache.a.D0("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
        targetQuery.r(upperBound);
        targetQuery.z(new j2.I_2(targetCache, targets, removedTargetCount, 2));
        targetCache.m();
        int removedTargets = removedTargetCount[0];
        long targetsRemovedTime = System.currentTimeMillis();
        j2.H_2 lruDelegate = (j2.H_2) delegate;
        j2.N documentPersistence = lruDelegate.a;
        int[] removedDocumentCount = new int[1];
        ArrayList docsToRemove = new ArrayList();
        // lastPath starts at k2.m_2.b and is a one-element array, so the callback can advance it
        // for the next page's "path > ?" condition.
        k2.m_2[] lastPath = {k2.m_2.b};
        // Page through orphaned documents 100 at a time.
        while (true) {
          j2.M_2 pathQuery = documentPersistence.D0("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
          pathQuery.r(upperBound, a1.a_2.G(lastPath[0]), 100);
          // Paging continues while z reports exactly 100 rows, and a shorter page ends it. For
          // example, 250 matches run pages of 100, 100 and 50.
          if (pathQuery.z(new j2.G_2(lruDelegate, removedDocumentCount, docsToRemove, lastPath, 0)) != 100) {
            break;
          }
        }
        // Collected documents go to f.a in one call after paging ends, not page by page.
        documentPersistence.f.a(docsToRemove);
        int removedDocuments = removedDocumentCount[0];
        long documentsRemovedTime = System.currentTimeMillis();
        // The summary is built only when a.a_2.L() is true. Each duration is the difference
        // between two consecutive timestamps taken above.
        if (a.a_2.L()) {
          StringBuilder sb = new StringBuilder();
          sb.append("LRU Garbage Collection:\n");
          sb.append("\tCounted targets in ");
          sb.append(countedTime - startTime);
          sb.append("ms\n");
          sb.append("\tDetermined least recently used ");
          sb.append(toCollect);
          sb.append(" sequence numbers in ");
          sb.append(determinedTime - countedTime);
          sb.append("ms\n");
          sb.append("\tRemoved ");
          sb.append(removedTargets);
          sb.append(" targets in ");
          sb.append(targetsRemovedTime - determinedTime);
          sb.append("ms\n");
          sb.append("\tRemoved ");
          sb.append(removedDocuments);
          sb.append(" documents in ");
          sb.append(documentsRemovedTime - targetsRemovedTime);
          sb.append("ms\n");
          sb.append("Total Duration: ");
          sb.append(documentsRemovedTime - startTime);
          sb.append("ms");
          a.a_2.t(1, "LruGarbageCollector", sb.toString());
        }
        return new j2.o_2();
      }
      case 24: {
        j2.l_2 store = (j2.l_2) first;
        g2.e bundle = (g2.e) second;
        g2.e existing = store.j.b(bundle.a);
        // True only when a bundle with the same a is already stored and its c.a compares at or
        // above the incoming one. With no stored bundle the result is false.
        return Boolean.valueOf(existing != null && existing.c.a.a(bundle.c.a) >= 0);
      }
      default: {
        j2.l_2 store = (j2.l_2) first;
        String name = (String) second;
        return store.j.i(name);
      }
    }
  }

  /**
   * Kind 0 finishes the stored intent, 12 commits a transaction once its update task ends, and 13
   * settles the runner with the update result. Other kinds report success or failure to a result
   * callback.
   */
  @Override
  public void onComplete(Task task) {
    switch (kind) {
      case 0: {
        ((IntentFinisher) first).finish((Intent) second);
        return;
      }
      case 12: {
        h2.O_2 runner = (h2.O_2) first;
        h2.N transaction = (h2.N) second;
        // A failed update task goes to runner.n and nothing is committed.
        if (!task.isSuccessful()) {
          runner.n(task);
        } else {
          Task commitTask;
          io.sentry.config.a_2.H("A transaction object cannot be used after its update callback has been invoked.", !transaction.d);
          e2.H_2 error = transaction.e;
          // A stored error becomes a failed commit task, and no request is sent.
          if (error != null) {
            commitTask = Tasks.forException(error);
          } else {
            // Every key in b that no mutation in c already targets gets an extra l2.t_2 mutation,
            // built from transaction.a(key).
            HashSet unwritten = new HashSet(transaction.b.keySet());
            for (l2.h_2 mutation : (ArrayList<l2.h_2>) transaction.c) {
              unwritten.remove(mutation.a);
            }
            for (k2.h_2 key : (HashSet<k2.h_2>) unwritten) {
              transaction.c.add(new l2.t_2(key, transaction.a(key)));
            }
            // d is set before the request is built, so any later use of the transaction fails the
            // check above.
            transaction.d = true;
            p2.j_2 datastore = transaction.a;
            ArrayList mutations = transaction.c;
            com.google.protobuf.A_2 requestBuilder = J2.CommitRequest.newBuilder();
            String database = (String) datastore.a.b;
            // d() is called before every change to the builder's message b, including each
            // setDatabase and addWrites.
            requestBuilder.d();
            J2.CommitRequest.setDatabase((J2.CommitRequest) requestBuilder.b, database);
            for (l2.h_2 mutation : (ArrayList<l2.h_2>) mutations) {
              b1_2 write = datastore.a.m(mutation);
              requestBuilder.d();
              J2.CommitRequest.addWrites((J2.CommitRequest) requestBuilder.b, write);
            }
            p2.r_2 channel = datastore.c;
            d0_2 commitMethod = J2.FirestoreGrpc.commitMethod;
            // Double-checked lazy creation: the method descriptor is built once under the class
            // lock and cached in a static field. The inner re-check stops a second thread from
            // building another one.
            if (commitMethod == null) {
              synchronized (J2.FirestoreGrpc.class) {
                commitMethod = J2.FirestoreGrpc.commitMethod;
                if (commitMethod == null) {
                  a0_2 methodBuilder = d0_2.c();
                  methodBuilder.d = c0_2.UNARY;
                  methodBuilder.e_2 = d0_2.b("google.firestore.v1.Firestore", "Commit");
                  methodBuilder.a = true;
                  J2.CommitRequest requestDefault = J2.CommitRequest.getDefaultInstance();
                  methodBuilder.b = new I3.b_2(requestDefault);
                  J2.CommitResponse responseDefault = J2.CommitResponse.getDefaultInstance();
                  methodBuilder.c = new I3.b_2(responseDefault);
                  commitMethod = methodBuilder.d();
                  J2.FirestoreGrpc.commitMethod = commitMethod;
                }
              }
            }
            J2.CommitRequest request = (J2.CommitRequest) requestBuilder.b();
            // The request is sent once callProvider.b completes, through a kind-28 dispatcher, and
            // G0.a_2 settles source. The commit task is source's task passed through two
            // continuations.
            TaskCompletionSource source = new TaskCompletionSource();
            p0_2 callProvider = channel.d;
            ((Task) callProvider.b).continueWithTask(((q2.f_2) callProvider.c).a, new TaskDispatcher(28, callProvider, commitMethod))
                .addOnCompleteListener(channel.a.a, new G0.a_2(channel, source, request, 14));
            commitTask = source.getTask().continueWith(datastore.b.a, new io.sentry.android.core.CallbackDispatcher(datastore, 12))
                .continueWithTask(q2.o_2.b, new T1.i_2(12));
          }
          // Kind 13 relays the commit outcome and holds the original update task for its result.
          commitTask.addOnCompleteListener(((q2.f_2) runner.b).a, new TaskDispatcher(13, runner, task));
        }
        return;
      }
      case 13: {
        h2.O_2 runner = (h2.O_2) first;
        Task updateTask = (Task) second;
        // On commit success the runner's source receives the update task's result, not the
        // commit's; a failed commit goes to runner.n.
        if (task.isSuccessful()) {
          ((TaskCompletionSource) runner.f).setResult(updateTask.getResult());
        } else {
          runner.n(task);
        }
        return;
      }
      default: {
        r3.p result = (r3.p) first;
        R1.e value = (R1.e) second;
        // Success passes a.a_2.Z(value) to result.b; failure passes the converted task exception
        // to result.a.
        if (task.isSuccessful()) {
          result.b(a.a_2.Z(value));
        } else {
          result.a(io.sentry.config.a_2.S(task.getException()));
        }
        return;
      }
    }
  }

  @Override
  public void onFailure(Exception e) {
    I1.b_2 provider = (I1.b_2) first;
    String token = (String) second;
    String consoleLink = provider.c();
    // A warning is logged only when provider.c() returns a non-null link, and the token appears in
    // the message.
    if (consoleLink != null) {
      Log.w("I1.b", "Failed to exchange debug token (" + token + "). If you haven't registered it, you can do so in the Firebase Console: " + consoleLink);
    }
  }

  /**
   * Kind 1 chains from a token to a network request and kind 2 builds and sends that request. Kind
   * 3 drops a pending key, 11 completes a source, and 27 maps aggregation results to their
   * aliases. Other kinds call n on the task's result.
   */
  @Override
  public Object then(Task task) throws Exception {
    switch (kind) {
      case 1: {
        MessagingRpc messaging = (MessagingRpc) first;
        ExecutorService executorService = (ExecutorService) second;
        if (!task.isSuccessful()) {
          Exception exception = task.getException();
          // A failed task without an exception still produces a failed task, wrapping a generic
          // error in ExecutionException.
          if (exception == null) {
            exception = new ExecutionException(new RuntimeException("Unexpected Error"));
          }
          return Tasks.forException(exception);
        }
        String result = (String) task.getResult();
        // The installation id is fetched on a dedicated single-thread network executor before the
        // token request is built; the executor is shut down once the request's task completes.
        ExecutorService networkIo = Executors.newSingleThreadExecutor(new Z0.a_2("Firebase-Messaging-Network-Io"));
        // The kind-2 dispatcher receives messaging and this token; ValueContinuation then runs on
        // executorService with the same token.
        return ((x2.c_2) messaging.installations).d().continueWithTask(networkIo, new TaskDispatcher(2, messaging, result)).addOnCompleteListener(networkIo, done -> networkIo.shutdown()).continueWith(executorService, new ValueContinuation(result, 2));
      }
      case 2: {
        MessagingRpc messaging = (MessagingRpc) first;
        String token = (String) second;
        D1.h_2 app = (D1.h_2) messaging.app;
        if (!task.isSuccessful()) {
          Exception exception = task.getException();
          if (exception == null) {
            exception = new ExecutionException(new RuntimeException("Unexpected Error"));
          }
          return Tasks.forException(exception);
        }
        String installationId = ((x2.a_2) task.getResult()).a;
        // app.a() is called before each read of app.c.
        app.a();
        D1.k_2 options = app.c;
        String apiKey = options.a;
        app.a();
        String applicationId = options.b;
        String appIdentifier = MessagingMetadata.projectNumber(app);
        // Argument order: project number, application id, api key, token, installation id.
        R0.b_2 request = new R0.b_2(appIdentifier, applicationId, apiKey, token, installationId);
        com.google.android.gms.common.api.i_2 api = (k1.d_2) messaging.apiClient;
        a3.x_2 builder = a3.x_2.b();
        builder.d = new S0.c_2[]{R0.g.a};
        builder.c = new h1_2(29, api, request);
        // The call carries feature R0.g.a in builder.d and the fixed value 39001 in builder.b.
        builder.b = 39001;
        return api.b(0, builder.a());
      }
      case 3: {
        PendingRequests owner = (PendingRequests) first;
        String key = (String) second;
        // Removal holds the owner's lock, so it is serialized with other code synchronized on
        // owner; the same task is then returned unchanged.
        synchronized (owner) {
          ((q.e) owner.byKey).remove(key);
        }
        return task;
      }
      case 11: {
        e2.e source = (e2.e) first;
        TaskCompletionSource completion = (TaskCompletionSource) second;
        // Success wraps the result map with source in an e2.f_2; failure forwards the task's
        // exception.
        if (task.isSuccessful()) {
          completion.setResult(new e2.f_2(source, (Map) task.getResult()));
        } else {
          completion.setException(task.getException());
        }
        return null;
      }
      case 27: {
        p2.j_2 datastore = (p2.j_2) first;
        HashMap aliasMap = (HashMap) second;
        // An UNAUTHENTICATED error first calls datastore.c.a(), and then the same exception is
        // rethrown; other failures are rethrown directly.
        if (!task.isSuccessful()) {
          if (task.getException() instanceof e2.H_2
              && ((e2.H_2) task.getException()).a == e2.G_2.UNAUTHENTICATED) {
            datastore.c.a();
          }
          throw task.getException();
        }
        HashMap aggregates = new HashMap();
        Iterator iterator = ((J2.b0_2) task.getResult()).u().t().entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          // Each result key must be in aliasMap, checked with H, and its value is stored under the
          // alias. For example, aliasMap {k1→total} stores entry k1's value under total.
          io.sentry.config.a_2.H("%s not present in aliasMap", aliasMap.containsKey(entry.getKey()), entry.getKey());
          aggregates.put((String) aliasMap.get(entry.getKey()), (Y0_2) entry.getValue());
        }
        return aggregates;
      }
      default: {
        p0_2 callProvider = (p0_2) first;
        d0_2 method = (d0_2) second;
        // Calls n on the task's result with the method and callProvider.d, and wraps the return
        // value in an already completed task.
        return Tasks.forResult(((B3.S_2) task.getResult()).n(method, (B3.d_2) callProvider.d));
      }
    }
  }
}
