/*
 * Converts between database rows and SecurityResource objects in both directions: readRow builds a
 * resource from the current cursor row, parsing the data column as JSON, and the static
 * toContentValues flattens a resource into column values for inserts and replaces.
 * ResolvedThreatCursor reuses toContentValues and then adjusts the keys for the resolved threats
 * table. Optional fields are only put when present, while the assessment and severity columns are
 * always set, either to values or to SQL NULL.
 */
package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * A database cursor reader which reads a resource row.
 *
 */
public class ResourceCursor extends AbstractCursorReader<SecurityResource> {

    private static final Logger log = LoggerFactory.getLogger(ResourceCursor.class);

    public ResourceCursor(final Cursor cursor) {
        super(cursor);
    }

    @Override
    protected SecurityResource readRow() {
        SecurityResource resource = null;

        try {
            // Any exception from parsing or from the constructor and setters below is logged and
            // null is returned, so a bad row shows up as a null entry in readAll results.
            final JSONObject data = new JSONObject(getStringColumn("data"));
            resource = new SecurityResource(
                    getStringColumn("hash"),
                    getStringColumn("uri"),
                    getLongColumn("_id"),
                    getDateColumn("created_at"));
            resource.setData(data);
            // guid and display_name stay null when their columns are absent, because the getters
            // return null for missing columns.
            resource.setGuid(getStringColumn("guid"));
            resource.setDisplayName(getStringColumn(ResolvedThreatsTable.DISPLAY_NAME_COLUMN));
        } catch (final Exception e) {
            log.error("Error creating JSONObject", e);
        }

        return resource;
    }

    static ContentValues toContentValues(SecurityResource resource) {
        ContentValues values = new ContentValues();
        // A null resource and a null uri are both rejected, since uri is declared NOT NULL and
        // forms part of the resolved_threats primary key.
        if (resource == null || resource.getUri() == null) {
            throw new IllegalArgumentException("Resource could not have null uri");
        } else {
            Long id = resource.getId();
            // _id is written only when known; ResolvedThreatCursor moves it to incident_id for
            // resolved threats.
            if (id != null) {
                values.put("_id", id);
            }

            values.put("uri", resource.getUri());
            values.put("hash", resource.getHash());
            values.put("ota_version", Long.valueOf(resource.getOtaVersion()));
            values.put("data", resource.getData());
            Date createDate = resource.getCreatedAt();
            // created_at is left out when unknown, and ResolvedThreatCursor then fills it from the
            // resolution date.
            if (createDate != null) {
                values.put("created_at",
                        DateUtils.formatUtcIso8601(createDate));
            }

            String displayName = resource.getDisplayName();
            if (displayName != null) {
                values.put(ResolvedThreatsTable.DISPLAY_NAME_COLUMN, displayName);
            }

            // ignored is always written here, and ResolvedThreatCursor removes it again for
            // resolved threats.
            values.put("ignored", resource.isIgnored());

            // Category code and severity level come from getFinding, read only when the findings
            // list is non-empty; otherwise both columns are set to SQL NULL, so a replace clears
            // older values and the row never matches findByFilter's conditions.
            if (resource.getFindings() != null && resource.getFindings().size() > 0) {
                ScanFinding finding = resource.getFinding();
                values.put(ResolvedThreatsTable.ASSESSMENT_COLUMN, finding.getCategory().getCode());
                values.put(ResolvedThreatsTable.SEVERITY_COLUMN, finding.getSeverity().getLevel());
            } else {
                values.putNull(ResolvedThreatsTable.ASSESSMENT_COLUMN);
                values.putNull(ResolvedThreatsTable.SEVERITY_COLUMN);
            }

            // Both null and empty guids count as absent and leave the column unset.
            if (!StringUtils.isEmpty(resource.getGuid())) {
                values.put("guid", resource.getGuid());
            }

            Date installDate = resource.getInstallIntentObservedDate();
            // The install intent date is stored in the same UTC ISO 8601 text form as created_at,
            // and only when it is set.
            if (installDate != null) {
                values.put("install_intent_observed_timestamp", DateUtils
                        .formatUtcIso8601(installDate));
            }
        }
        return values;
    }
}
