/*
 * Reads NetworkAlert rows from the AdvancedNetworkThreat table through Room, using the converter
 * classes to turn the enum columns to and from strings. getOpenThreats queries rows whose
 * closed_at is 0, builds a NetworkAlert from each cursor row, and closes the cursor and releases
 * the pooled query whether or not the read fails. The constructor also builds an insert-or-replace
 * adapter and a close-time update bound to the same database, so the column names in all three SQL
 * strings must change together.
 */
package com.peltara.netsecmonitorscore.internal.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.network.alert.NetworkAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Columns map to fields by position, not by name: id carries packetCount, threat_guid carries
 * bssid, classification carries ssid and network_id carries level.
 */
public final class AdvancedThreatDaoImpl implements ThreatDao {
    private final RoomDatabase __db;

    public AdvancedThreatDaoImpl(RoomDatabase database) {
        this.__db = database;
        new EntityInsertionAdapter<NetworkAlert>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) stores a bound 0 as NULL, which lets SQLite assign the id when that
                // column is an integer primary key; a nonzero value replaces the row with that id.
                return "INSERT OR REPLACE INTO `AdvancedNetworkThreat` (`id`,`threat_guid`,`monitor_type`,`network_type`,`classification`,`network_id`,`detected_at`,`closed_at`,`assessment_id`,`client_response`,`policy_version`,`network_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NetworkAlert value) {
                // Bind indexes are 1-based and follow the column list above, from 1 for id to 12
                // for network_name.
                statement.bindLong(1, value.packetCount);
                if (value.bssid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.bssid);
                }
                // fromMonitorType calls toString on the enum, so a null attackType throws here
                // instead of binding NULL; the null check below only covers a null return.
                String attackType = MonitorTypeConverter.fromMonitorType(value.attackType);
                if (attackType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attackType);
                }
                String networkType = NetworkTypeConverter.fromNetworkType(value.networkType);
                if (networkType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, networkType);
                }
                if (value.ssid == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.ssid);
                }
                statement.bindLong(6, value.level);
                statement.bindLong(7, value.startTime);
                statement.bindLong(8, value.endTime);
                // Boxed fields such as rssi and duration bind NULL when absent, and getOpenThreats
                // reads them back as null through its isNull checks.
                if (value.rssi == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.rssi.longValue());
                }
                String response = ResponseConverter.fromResponse(value.response);
                if (response == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, response);
                }
                if (value.duration == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.duration.longValue());
                }
                if (value.description == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.description);
                }
            }
        };
        // Parameter 1 is the close time and parameter 2 the row id; a row counts as open only
        // while closed_at is 0, so any nonzero close time drops it from getOpenThreats.
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "UPDATE AdvancedNetworkThreat SET closed_at = ? WHERE id=?";
            }
        };
    }

    @Override
    public List<NetworkAlert> getOpenThreats() {
        // No bind arguments. The query object comes from Room's pool and must be released, which
        // the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdvancedNetworkThreat where closed_at = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Lookups are by name, so column order in the table does not matter, but a renamed or
            // missing column throws IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_guid");
            int _cursorIndexOfAttackType = CursorUtil.getColumnIndexOrThrow(_cursor, "monitor_type");
            int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
            int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "detected_at");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
            int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "client_response");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_version");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "network_name");
            List<NetworkAlert> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // toMonitorType and toNetworkType use Enum.valueOf, so a NULL or unknown stored
                // name throws and aborts the whole read rather than skipping the row.
                NetworkAlert _item = new NetworkAlert(MonitorTypeConverter.toMonitorType(_cursor.getString(_cursorIndexOfAttackType)), NetworkTypeConverter.toNetworkType(_cursor.getString(_cursorIndexOfNetworkType)), _cursor.getString(_cursorIndexOfSsid), _cursor.getInt(_cursorIndexOfLevel), _cursor.getString(_cursorIndexOfBssid), _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime), _cursor.isNull(_cursorIndexOfRssi) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRssi)), ResponseConverter.toResponse(_cursor.getString(_cursorIndexOfResponse)), _cursor.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDuration)), _cursor.getString(_cursorIndexOfDescription));
                // id is not a constructor argument, so it is copied into packetCount afterwards,
                // mirroring bind index 1.
                _item.packetCount = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
