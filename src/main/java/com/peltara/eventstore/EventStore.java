/*
 * Persists Event objects in the SQLite events table through a DatabaseHelper and tells registered
 * listeners about each saved event. saveEvent does every insert: it stores the new row id on the
 * event and then notifies listeners, and both saveDefaultEvent and copyWithType go through it.
 * Reads go through query, which wraps database runtime errors in EventStoreException and returns
 * an open cursor that the caller must close.
 */
package com.peltara.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.app.core.device.CursorUtils;
import com.peltara.plugin.security.internal.db.DatabaseHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

/**
 * Persistent storage for events
 */
public class EventStore {
    private final Logger logger = LoggerFactory.getLogger(EventStore.class);

    private final DatabaseHelper databaseHelper;
    /**
     * A copy-on-write list, so notifyListeners iterates over a snapshot and listeners can be added
     * or removed during delivery without ConcurrentModificationException.
     */
    private final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();

    public EventStore(DatabaseHelper databaseHelper, PackageEventTracker packageEventTracker) {
        this.databaseHelper = databaseHelper;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Runs on the thread that called saveEvent. An exception thrown by a listener propagates to
     * that caller and stops any later listeners.
     */
    private void notifyListeners(Event event) {
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public static class EventStoreException extends Exception {
        private static final long serialVersionUID = 1L;

        public EventStoreException(String description, Throwable cause) {
            super(description, cause);
        }
    }

    /**
     * Passes a null column list so every column comes back, which Event(Cursor) needs. The caller
     * owns the returned cursor and must close it.
     */
    public Cursor query(String selection,  String[] selectionArguments,
                         String groupBy, String having, String orderBy) throws EventStoreException {
        Cursor cursor;
        try {
            final SQLiteDatabase db = databaseHelper.getReadableDatabase();
            cursor = db.query("events", null,
                    selection,
                    selectionArguments,            // selectionArgs
                    groupBy,            // group by
                    having,            // having
                    orderBy            // sort order
            );
        } catch (RuntimeException e) {
            throw new EventStoreException("EventStore curosor error", e);
        }
        return cursor;
    }

    // Saves a default event
    public void saveDefaultEvent() {
        saveEvent(new Event(7));
    }

    public Cursor getRecentEvents() throws EventStoreException {
        // Example: for types {3, 7} this reads type in ('3','7') AND timestamp > now minus 60
        // days. strftime('%s') yields seconds, so it is multiplied by 1000 to match the
        // millisecond timestamps.
        String query = event_type + " in "  + buildInClause(Event.recentTypes)
                       + " AND timestamp > (SELECT strftime('%s', 'now', '-60 days') * 1000)";
        return query(query, null, null, null, timestamp_column + " DESC");
    }

    // Returns the threat_detected event that matches the given URI, or null if it doesn't exist
    private Event findThreatDetectedEvent(String resourceUri) {
        Cursor cursor = null;
        Event result = null;
        try {
            // Only types 3 and 100 are searched, newest first, so the most recent event wins when
            // several share a URI.
            cursor = query(event_type + " = ? OR " + event_type + " = ?",
                    new String[]{Integer.toString(3),
                            Integer.toString(100)},
                    null,
                    null,
                    timestamp_column + " DESC");                 // sort order
            while (cursor.moveToNext()) {
                Event event;
                // A row whose data is not valid JSON, or lacks resource_uri, is logged and skipped
                // rather than ending the search.
                try {
                    event = new Event(cursor);
                } catch (JSONException e) {
                    logger.error("Unable to create event from cursor", e);
                    continue;
                }

                String eventUri;
                try {
                    eventUri = event.getData().getString("resource_uri");
                } catch (JSONException e) {
                    logger.error("Unable to get resource uri from JSON object", e);
                    continue;
                }

                // The match ignores case. A null resourceUri never matches, so the method then
                // returns null.
                if (eventUri.equalsIgnoreCase(resourceUri)) {
                    result = event;
                    break;
                }
            }
        } catch (Exception e) {
            // Any other failure, including an EventStoreException from query, is logged and yields
            // null, so a caller cannot tell an error from no match.
            logger.warn("Error during findThreatDetectedEvent", e);
        } finally {
            closeCursor(cursor);
        }

        return result;
    }

    public void saveEvent(Event event) {
        SQLiteDatabase db;

        try {
            db = databaseHelper.getWritableDatabase();
        } catch (Exception ex) {
            logger.error("Unable to get writable database", ex);
            // If the database cannot be opened, the event is neither saved nor passed to
            // listeners.
            return;
        }

        ContentValues values = new ContentValues();
        values.put(timestamp_column, event.getTimestamp());
        values.put(type_column, event.getType());
        values.put(data_column, event.getData().toString());

        try {
            long eventId = db.insert("events", null, values);
            if (eventId == -1) {
                logger.error("Failed to insert event");
            } else {
                event.setEventId(eventId);
            }
        } catch (Exception e) {
            logger.warn("Couldn't save event to DB", e);
        }

        // Listeners are notified even when insert returned -1 or threw, so they may receive an
        // event whose id is still -1.
        notifyListeners(event);
    }

    private Event copyWithType(Event event, int newType) {
        // The copy gets the current time and a new id but shares the original's JSONObject, so a
        // change to one payload shows in the other.
        Event result = new Event(newType, event.getData());
        saveEvent(result);
        return result;
    }

    // Given the URI of an existing threat detected event, saves a copy of
    // it with the matching follow-up type.
    public Event resolveThreatEvent(String svcUri) {
        // Type 3 is followed up by type 4, and type 100 by type 101. Any other outcome returns
        // null.
        Event event = findThreatDetectedEvent(svcUri);
        if (event == null) {
            logger.error("Unable to save because failed to find a threat detected event with URI=" + svcUri);
        } else if (event.getType() == 3) {
            return copyWithType(event, 4);
        } else if (event.getType() == 100) {
            return copyWithType(event, 101);
        } else {
            logger.error("Unable to save because unsupported event type specified " + event.getType());
        }

        return null;
    }

    private static final String timestamp_column = "timestamp";
    private static final String event_type = "type";
    /**
     * event_type and type_column name the same column: the first is used in selections and the
     * second in inserts.
     */
    private static final String type_column = "type";
    private static final String data_column = "data";

    private void closeCursor(Cursor cursor) {
        CursorUtils.closeQuietly(cursor);
    }

    // Build a list for an IN clause, e.g. "('11','12')"
    private String buildInClause(Set<Integer> types) {
        // Example: {3, 7} gives ('3','7'), with each code quoted as a text literal, and an empty
        // set gives (). HashSet iteration order decides the order inside the parentheses.
        StringBuilder builder = new StringBuilder("(");
        boolean firstType = true;
        for (int type : types) {
            if (!firstType) {
                builder.append(',');
            }
            firstType = false;
            builder.append('\'').append(type).append('\'');
        }
        builder.append(')');
        return builder.toString();
    }
}
