/*
 * Holds one stored or pending measurement: a row id, an epoch-millisecond timestamp, an integer
 * type code and a JSON payload. It also holds static sets that group type codes for queries such
 * as EventStore.getRecentEvents. New events get id -1 and the current time, while the Cursor
 * constructor rebuilds a saved row from the _id, timestamp, type and data columns.
 * EventStore.saveEvent writes the timestamp, type and serialized data, then replaces the -1 with
 * the inserted row id.
 */
package com.peltara.eventstore;

import android.database.Cursor;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A measurement of interest. Storable and notify-able.
 *
 */
public class Event {
    /**
     * Type codes that EventStore.getRecentEvents turns into its IN clause. The sets are filled
     * once in the static initializer and are not exclusive: 701 and 702 also appear in
     * devicePropertyTypes.
     */
    public static final Set<Integer> recentTypes = new HashSet<>();

    public static final Set<Integer> scanTypes;
    public static final Set<Integer> threatTypes;
    public static final Set<Integer> updateTypes;
    public static final Set<Integer> devicePropertyTypes;

    public static final Set<Integer> appTypes;
    public static final Set<Integer> webTypes;
    public static final Set<Integer> networkTypes;
    public static final Set<Integer> vulnerabilityTypes;
    public static final Set<Integer> locationTypes;
    public static final Set<Integer> simTypes;
    public static final Set<Integer> callTypes;

    /**
     * SQLite Row ID for this event
     */
    private long eventId;
    private long timestamp;
    private int type;

    static {
        recentTypes.add(0);
        recentTypes.add(1);
        recentTypes.add(2);
        recentTypes.add(3);
        recentTypes.add(4);
        recentTypes.add(5);
        recentTypes.add(6);
        recentTypes.add(7);
        recentTypes.add(702);
        recentTypes.add(703);
        recentTypes.add(701);

        scanTypes = new HashSet<>(1);
        scanTypes.add(100);

        threatTypes = new HashSet<>(4);
        threatTypes.add(200);
        threatTypes.add(201);
        threatTypes.add(202);

        updateTypes = new HashSet<>(2);
        updateTypes.add(300);
        updateTypes.add(301);

        devicePropertyTypes = new  HashSet<>();
        devicePropertyTypes.add(700);
        devicePropertyTypes.add(702);
        devicePropertyTypes.add(701);

        appTypes = new HashSet<>();
        appTypes.add(400);
        appTypes.add(401);
        appTypes.add(402);
        appTypes.add(403);
        appTypes.add(404);
        appTypes.add(405);

        webTypes = new HashSet<>(1);
        webTypes.add(600);

        networkTypes = new HashSet<>(2);
        networkTypes.add(800);
        networkTypes.add(801);
        networkTypes.add(804);


        vulnerabilityTypes = new HashSet<>(1);
        vulnerabilityTypes.add(900);
        vulnerabilityTypes.add(901);

        locationTypes = new HashSet<>(1);
        locationTypes.add(1000);

        simTypes = new HashSet<>(1);
        simTypes.add(1100);
        simTypes.add(1200);

        callTypes = new HashSet<>(1);
        callTypes.add(1300);
    }

    /**
     * Full constructor that the new-event constructors delegate to. The data object is stored by
     * reference, not copied.
     */
    public Event(long eventId, long timestamp, int type, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.data = data;
    }

    /**
     * Called by EventStore.saveEvent once an insert succeeds, replacing the -1 placeholder with
     * the SQLite row id.
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }
    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "Event(Id: " + eventId + ";Type: " + type + ";Timestamp: " + timestamp + ";Data: " + data.toString() + ")";
    }

    /**
     * Data associated with this event. It needs to be JSON-able!
     */
    private JSONObject data;

    public JSONObject getData() {
        return this.data;
    }

    // Constructor for existing event
    public Event(Cursor cursor) throws IllegalArgumentException, JSONException {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // cursor must include _id, timestamp, type and data.
        this.eventId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        this.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        this.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        String dataString = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        // A data string that is not valid JSON makes this throw JSONException, which
        // findThreatDetectedEvent catches in order to skip the row.
        this.data = new JSONObject(dataString);
    }

    // Constructor for new event
    public Event(int type) {
        // Starts with an empty JSON object so that getData and toString always have a payload to
        // work on.
        this(type, new JSONObject());
    }

    // Constructor for new event
    public Event(int type, JSONObject data) {
        // The timestamp is the current time in epoch milliseconds, the unit that the recent-events
        // query compares against.
        this(-1, Calendar.getInstance().getTimeInMillis(), type, data); // -1 indicates that the event hasn't been saved to Db yet.
    }
}
