package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.ResolvedThreat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * A database cursor reader which reads a resolved threat resource row.
 *
 */
public class ResolvedThreatCursor extends AbstractCursorReader<ResolvedThreat> {

    private static final Logger log = LoggerFactory.getLogger(ResolvedThreatCursor.class);

    public ResolvedThreatCursor(final Cursor cursor) {
        super(cursor);
    }

    /**
     * Any exception, such as unparsable data JSON or an absent incident_id column, is logged and
     * yields null. readAll still adds that null to its list.
     */
    @Override
    protected ResolvedThreat readRow() {
        ResolvedThreat resolvedResource = null;

        try {
            final JSONObject data = new JSONObject(getStringColumn("data"));
            resolvedResource = new ResolvedThreat(
                getStringColumn("hash"),
                getStringColumn("uri"),
                data,
                getLongColumn(ResolvedThreatsTable.INCIDENT_ID).longValue(),
                getDateColumn("created_at"),
                getDateColumn(ResolvedThreatsTable.RESOLVED_AT_COLUMN),
                getStringColumn(ResolvedThreatsTable.DISPLAY_NAME_COLUMN),
                getStringColumn("guid"));
        } catch (final Exception e) {
            log.error("Error creating JSONObject", e);
        }

        return resolvedResource;
    }

    /**
     * Creates ContentValues from a resolved threat, putting its created and resolved dates into ISO8601 format
     * with UTC time zone.
     */
    static ContentValues toContentValues(final ResolvedThreat resolvedThreat) {
        // Starts from the generic resource columns, then adapts them to the resolved_threats
        // schema.
        ContentValues values = ResourceCursor.toContentValues(resolvedThreat.getResource());

        Date resolvedDate = resolvedThreat.getResolvedAt();
        if (resolvedThreat.getResolvedAt() != null) {
            values.put(ResolvedThreatsTable.RESOLVED_AT_COLUMN,
                DateUtils.formatUtcIso8601(resolvedDate));
        }

        // Falls back to the resolution date when the resource has no creation date.
        if (!values.containsKey("created_at") ||
                values.getAsString("created_at") == null) {
            // created_at is NOT NULL in resolved_threats, so the row needs a value here.
            values.put("created_at",
                DateUtils.formatUtcIso8601(resolvedDate));
        }
        // The ignored flag is not stored with resolved threats.
        if (values.containsKey("ignored")) {
            values.remove("ignored");
        }
        // The resource _id is stored as incident_id because resolved_threats has no _id column.
        if (values.containsKey("_id")) {
            values.put(ResolvedThreatsTable.INCIDENT_ID, values.getAsInteger("_id"));
            values.remove("_id");
        }
        return values;
    }
}
