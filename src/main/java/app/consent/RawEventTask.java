/*
 * Runs one of two jobs for an app's default event parameters, chosen by taskType. With type 0 and
 * a non-empty bundle it saves the bundle, then pages through the app's raw_events rows in rowid
 * order, parses each stored blob, merges the defaults into its parameters, trims them and writes
 * the re-encoded event back to the same row; with an empty bundle it deletes the saved defaults.
 * Any other type saves the bundle, or deletes the defaults when the bundle is empty and both
 * clearing flags are on. serviceHost, params and appId are read without null checks, so they must
 * be set before run() is called.
 */
package app.consent;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import common.Preconditions;
import model.EventData;
import support.LoggingComponent;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.r2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

// -------------------------------------------------------
// File: app/consent/RawEventTask.java
// -------------------------------------------------------
public final class RawEventTask implements Runnable {
    /**
     * Supplies the MeasurementContext whose event store and config both branches use.
     */
    public ServiceHost serviceHost;
    public Bundle params;
    public String appId;
    /**
     * Only 0 selects the raw-event rewrite; every other value takes the default branch.
     */
    public final int taskType;

    public RawEventTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ServiceHost host = this.serviceHost;
                Bundle bundle = this.params;
                boolean empty = bundle.isEmpty();
                String appId = this.appId;
                MeasurementContext context = host.context;
                // Only a non-empty bundle is saved and re-applied; an empty one falls straight
                // through to deleting the stored defaults.
                if (!empty) {
                    EventStore store = context.eventStore;
                    MeasurementContext.ensureInitialized(store);
                    store.saveDefaultEventParams(appId, bundle);
                    EventStore eventStore = context.eventStore;
                    MeasurementContext.ensureInitialized(eventStore);
                    eventStore.checkWorkerThread();
                    eventStore.checkInitialized();
                    // Starts below any real rowid, so the first page takes the app's rows from the
                    // lowest rowid up; each later pass asks only for rows past the highest rowid
                    // already handled.
                    long lastRowId = -1L;
                    // Re-applies the default parameters to the stored raw events, 1000 rows per pass
                    while (true) {
                        // A fresh list is made for each pass. The loop has no break and ends only
                        // through a return, either when a page comes back empty or when a query
                        // fails with nothing collected.
                        ArrayList<RawEvent> events = new ArrayList<>();
                        String[] selectionArgs = {appId, String.valueOf(lastRowId)};
                        Cursor cursor = null;
                        try {
                            // Ordered by rowid with a limit of 1000, so with 2500 matching rows
                            // the passes read 1000, 1000 and 500 rows, and then an empty page ends
                            // the task.
                            cursor = eventStore.getWritableDatabase()
                                    .query("raw_events",
                                            new String[]{"rowid", "name", "timestamp",
                                                    "metadata_fingerprint", "data", "realtime"},
                                            "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid",
                                            "1000");
                            if (!cursor.moveToFirst()) {
                                // Returning here ends run() itself, not just the loop.
                                return;
                            }
                            do {
                                long rowId = cursor.getLong(0);
                                long fingerprint = cursor.getLong(3);
                                // The realtime column holds 1 for true; any other value reads as
                                // false.
                                boolean realtime = cursor.getLong(5) == 1L;
                                byte[] blob = cursor.getBlob(4);
                                i2_2 builder;
                                try {
                                    builder = (com.google.android.gms.internal.measurement.d1_2) EventProcessor.mergeFrom(
                                            com.google.android.gms.internal.measurement.e1_2.D(), blob);
                                } catch (IOException e) {
                                    eventStore.getLogger().error
                                            .logWithArgs(AppLogger.wrapAppId(appId), e,
                                                    "Data loss. Failed to merge raw event. appId");
                                    // A blob that cannot be parsed is skipped and its row stays as
                                    // stored. The row is never added to events, but it still
                                    // moves lastRowId so the next page starts after it.
                                    if (rowId > lastRowId) {
                                        lastRowId = rowId;
                                    }
                                    // Inside a do-while, continue jumps to the moveToNext() check,
                                    // so the rest of this row is skipped and the cursor still
                                    // advances.
                                    continue;
                                }
                                String name = cursor.getString(1);
                                if (name == null) {
                                    // A null name column becomes an empty string before it is
                                    // handed on with the builder.
                                    name = "";
                                }
                                builder.d();
                                com.google.android.gms.internal.measurement.e1_2.y(
                                        (com.google.android.gms.internal.measurement.e1_2) builder.D, name);
                                long timestamp = cursor.getLong(2);
                                builder.d();
                                com.google.android.gms.internal.measurement.e1_2.A(timestamp,
                                        (com.google.android.gms.internal.measurement.e1_2) builder.D);
                                LoggingComponent utils = eventStore.getUtils();
                                com.google.android.gms.internal.measurement.e1_2 event =
                                        (com.google.android.gms.internal.measurement.e1_2) builder.b();
                                Bundle eventParams = new Bundle();
                                Iterator iterator = event.F().iterator();
                                // Each stored parameter goes into eventParams under its key
                                // through the first branch whose check holds. A parameter that
                                // matches none of the checks and has an empty H() list is logged
                                // and left out.
                                while (iterator.hasNext()) {
                                    com.google.android.gms.internal.measurement.h1_2 param =
                                            (com.google.android.gms.internal.measurement.h1_2) iterator.next();
                                    if (param.I()) {
                                        eventParams.putDouble(param.F(), param.q());
                                    } else if (param.J()) {
                                        eventParams.putFloat(param.F(), param.x());
                                    } else if (param.K()) {
                                        eventParams.putLong(param.F(), param.C());
                                    } else if (param.M()) {
                                        eventParams.putString(param.F(), param.G());
                                    } else if (!param.H().isEmpty()) {
                                        eventParams.putParcelableArray(param.F(),
                                                EventProcessor.toBundleArray((r2_2) param.H()));
                                    } else {
                                        utils.getLogger().error.logWithArg(param,
                                                "Unexpected parameter type for parameter");
                                    }
                                }
                                // The origin travels as the "_o" parameter and is taken out of the bundle
                                String origin = eventParams.getString("_o");
                                eventParams.remove("_o");
                                String eventName = event.E();
                                // A missing origin becomes an empty string.
                                String eventOrigin = origin == null ? "" : origin;
                                long eventTimestamp = event.C();
                                EventEntry entry = new EventEntry(eventTimestamp, eventParams, eventName, eventOrigin);
                                // The saved default bundle is passed to mergeParams together with
                                // the event's own parameters before trimming.
                                eventStore.getParamHelper().mergeParams((Bundle) entry.params, bundle);
                                EventProcessor paramHelper = eventStore.getParamHelper();
                                AppConfig config = ((ConsentManager) eventStore.runtime).config;
                                // The configured maximum is clamped to the range 25 to 100: a
                                // setting of 500 gives 100, 10 gives 25, and 40 stays 40.
                                paramHelper.trimParams(entry,
                                        Math.max(Math.min(config.getIntValue(appId, ConfigKeys.MAX_EVENT_PARAMETERS), 100), 25));
                                long previousTimestamp = ((com.google.android.gms.internal.measurement.e1_2) builder.D)
                                        .B();
                                // Rows are only collected here; the writes happen after finally
                                // has closed the cursor.
                                events.add(new RawEvent(rowId, fingerprint, realtime, previousTimestamp, entry));
                            } while (cursor.moveToNext());
                        } catch (SQLiteException e) {
                            // A query failure is logged and the rows collected so far are still
                            // written. If nothing was collected, the task ends here.
                            eventStore.getLogger().error.logWithArgs(AppLogger.wrapAppId(appId), e,
                                    "Data loss. Error querying raw events. appId");
                            if (events.isEmpty()) {
                                return;
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Each collected row is re-encoded and updated in place by rowid, keeping
                        // the metadata_fingerprint and realtime values that were read from it.
                        for (int i = 0; i < events.size(); i++) {
                            RawEvent rawEvent = events.get(i);
                            String[] whereArgs = new String[1];
                            EventEntry entry = rawEvent.entry;
                            long rowId = rawEvent.rowId;
                            String origin = (String) entry.origin;
                            Bundle eventParams = (Bundle) entry.params;
                            String name = (String) entry.name;
                            long timestamp = entry.timestamp;
                            long previousTimestamp = rawEvent.previousTimestamp;
                            ConsentManager runtime = (ConsentManager) eventStore.runtime;
                            EventData eventData = new EventData(runtime, origin, appId, name, timestamp,
                                    previousTimestamp, eventParams);
                            eventStore.checkWorkerThread();
                            eventStore.checkInitialized();
                            String eventAppId = (String) eventData.appId;
                            Preconditions.checkNotEmpty(eventAppId);
                            // The blob is rebuilt from the merged and trimmed entry, so the data
                            // written back carries the defaults.
                            byte[] data = eventStore.getUtils().buildEventProto(eventData).c();
                            ContentValues values = new ContentValues();
                            values.put("app_id", eventAppId);
                            values.put("name", (String) eventData.name);
                            values.put("timestamp", Long.valueOf(eventData.timestamp));
                            values.put("metadata_fingerprint", Long.valueOf(rawEvent.metadataFingerprint));
                            values.put("data", data);
                            values.put("realtime", Integer.valueOf(rawEvent.realtime ? 1 : 0));
                            try {
                                SQLiteDatabase database = eventStore.getWritableDatabase();
                                whereArgs[0] = String.valueOf(rowId);
                                // Any count other than exactly one row is logged but not retried.
                                long updatedRows = database.update("raw_events", values, "rowid = ?", whereArgs);
                                if (updatedRows != 1L) {
                                    eventStore.getLogger().error
                                            .logWithArgs(AppLogger.wrapAppId(eventAppId), updatedRows,
                                                    "Failed to update raw event. appId, updatedRows");
                                }
                            } catch (SQLiteException e) {
                                AppLogger logger = eventStore.getLogger();
                                LogTag tag = AppLogger.wrapAppId(eventAppId);
                                // An update failure is logged, and the loop moves on to the next
                                // event.
                                logger.error.logWithArgs(tag, e, "Error updating raw event. appId");
                            }
                            // lastRowId advances even after a failed update, so that row is not
                            // read again on the next pass.
                            if (rowId > lastRowId) {
                                lastRowId = rowId;
                            }
                        }
                    }
                }
                EventStore store = context.eventStore;
                MeasurementContext.ensureInitialized(store);
                // Reached only when the bundle is empty, since the non-empty path leaves run()
                // through a return inside the loop.
                store.deleteDefaultEventParams(appId);
                return;
            }
            default: {
                MeasurementContext context = serviceHost.context;
                boolean clearing = context.getConfig().getFlag(null, ConfigKeys.DEFAULT_PARAMS_CLEARING);
                boolean clearingOnEmpty = context.getConfig().getFlag(null, ConfigKeys.DEFAULT_PARAMS_CLEARING_ON_EMPTY);
                Bundle bundle = this.params;
                boolean empty = bundle.isEmpty();
                String appId = this.appId;
                // Deletion needs all three conditions to hold. Otherwise the bundle is saved even
                // when it is empty: for example, an empty bundle with clearing on but
                // clearingOnEmpty off goes to saveDefaultEventParams.
                if (empty && clearing && clearingOnEmpty) {
                    EventStore store = context.eventStore;
                    MeasurementContext.ensureInitialized(store);
                    store.deleteDefaultEventParams(appId);
                } else {
                    EventStore store = context.eventStore;
                    MeasurementContext.ensureInitialized(store);
                    store.saveDefaultEventParams(appId, bundle);
                }
                return;
            }
        }
    }
}
