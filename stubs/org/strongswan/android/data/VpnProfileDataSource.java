/*
 * Stand-in for org.strongswan.android.data.VpnProfileDataSource of the strongSwan VPN client for
 * Android (an app, never published as a library). Written from the project's callers: it keeps the
 * VPN profiles in a private SQLite database and gives them back (open, close, getAllVpnProfiles,
 * insertProfile, updateVpnProfile, deleteVpnProfile).
 */
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class VpnProfileDataSource {
    static final String DATABASE_NAME = "strongswan.db";
    static final int DATABASE_VERSION = 1;
    static final String TABLE_VPNPROFILE = "vpnprofile";

    static final String KEY_ID = "_id";
    static final String KEY_NAME = "name";
    static final String KEY_GATEWAY = "gateway";
    static final String KEY_VPN_TYPE = "vpn_type";
    static final String KEY_USERNAME = "username";
    static final String KEY_PASSWORD = "password";
    static final String KEY_PKCS_PASSWORD = "pkcs_password";
    static final String KEY_CERTIFICATE = "certificate";
    static final String KEY_PACKAGE_NAME = "package_name";
    static final String KEY_EXCLUDED_APPS = "excluded_apps";
    static final String KEY_INCLUDED_APPS = "included_apps";
    static final String KEY_MTU = "mtu";
    static final String KEY_PORT = "port";

    private static final String[] ALL_COLUMNS = {KEY_ID, KEY_NAME, KEY_GATEWAY, KEY_VPN_TYPE,
            KEY_USERNAME, KEY_PASSWORD, KEY_PKCS_PASSWORD, KEY_CERTIFICATE, KEY_PACKAGE_NAME,
            KEY_EXCLUDED_APPS, KEY_INCLUDED_APPS, KEY_MTU, KEY_PORT};

    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_VPNPROFILE + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_NAME + " TEXT, "
            + KEY_GATEWAY + " TEXT, "
            + KEY_VPN_TYPE + " TEXT, "
            + KEY_USERNAME + " TEXT, "
            + KEY_PASSWORD + " TEXT, "
            + KEY_PKCS_PASSWORD + " TEXT, "
            + KEY_CERTIFICATE + " BLOB, "
            + KEY_PACKAGE_NAME + " TEXT, "
            + KEY_EXCLUDED_APPS + " TEXT, "
            + KEY_INCLUDED_APPS + " TEXT, "
            + KEY_MTU + " INTEGER, "
            + KEY_PORT + " INTEGER);";

    private final DatabaseHelper mDbHelper;
    private SQLiteDatabase mDatabase;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public VpnProfileDataSource(Context context) {
        mDbHelper = new DatabaseHelper(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    /** Opens the database for reading and writing; throws SQLException if it cannot be opened. */
    public VpnProfileDataSource open() throws SQLException {
        if (mDatabase == null) {
            mDatabase = mDbHelper.getWritableDatabase();
        }
        return this;
    }

    public void close() {
        if (mDatabase != null) {
            mDbHelper.close();
            mDatabase = null;
        }
    }

    /**
     * Stores the profile. A profile whose id is set (above 0) keeps that id; otherwise the database
     * assigns one. Returns the profile with its id, or null if it could not be stored.
     */
    public VpnProfile insertProfile(VpnProfile profile) {
        ContentValues values = toValues(profile);
        if (profile.getId() > 0) {
            values.put(KEY_ID, profile.getId());
        }
        long insertId = mDatabase.insert(TABLE_VPNPROFILE, null, values);
        if (insertId == -1) {
            return null;
        }
        profile.setId(insertId);
        return profile;
    }

    /** Writes the profile over the stored one with the same id; false if there is none. */
    public boolean updateVpnProfile(VpnProfile profile) {
        ContentValues values = toValues(profile);
        return mDatabase.update(TABLE_VPNPROFILE, values, KEY_ID + " = ?",
                new String[]{String.valueOf(profile.getId())}) > 0;
    }

    /** Deletes the stored profile with the profile's id; false if there is none. */
    public boolean deleteVpnProfile(VpnProfile profile) {
        return mDatabase.delete(TABLE_VPNPROFILE, KEY_ID + " = ?",
                new String[]{String.valueOf(profile.getId())}) > 0;
    }

    /** All stored profiles, in id order. */
    public List<VpnProfile> getAllVpnProfiles() {
        List<VpnProfile> profiles = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLE_VPNPROFILE, ALL_COLUMNS, null, null, null, null,
                KEY_ID);
        try {
            while (cursor.moveToNext()) {
                profiles.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return profiles;
    }

    private static ContentValues toValues(VpnProfile profile) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, profile.getName());
        values.put(KEY_GATEWAY, profile.getGateway());
        values.put(KEY_VPN_TYPE, profile.getVpnType() == null ? null
                : profile.getVpnType().getIdentifier());
        values.put(KEY_USERNAME, profile.getUsername());
        values.put(KEY_PASSWORD, profile.getPassword());
        values.put(KEY_PKCS_PASSWORD, profile.getPcksPwd());
        values.put(KEY_CERTIFICATE, profile.getCertByteArray());
        values.put(KEY_PACKAGE_NAME, profile.getPackageName());
        values.put(KEY_EXCLUDED_APPS, profile.getAppListAsJsonString());
        values.put(KEY_INCLUDED_APPS, profile.getIncludeAppListAsJsonString());
        values.put(KEY_MTU, profile.getMTU());
        values.put(KEY_PORT, profile.getPort());
        return values;
    }

    private static VpnProfile fromCursor(Cursor cursor) {
        VpnProfile profile = new VpnProfile();
        profile.setId(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_ID)));
        profile.setName(getString(cursor, KEY_NAME));
        profile.setGateway(getString(cursor, KEY_GATEWAY));
        String type = getString(cursor, KEY_VPN_TYPE);
        profile.setVpnType(type == null ? null : VpnType.fromIdentifier(type));
        profile.setUsername(getString(cursor, KEY_USERNAME));
        profile.setPassword(getString(cursor, KEY_PASSWORD));
        profile.setPcksPwd(getString(cursor, KEY_PKCS_PASSWORD));
        int certificate = cursor.getColumnIndexOrThrow(KEY_CERTIFICATE);
        profile.setCertByteArray(cursor.isNull(certificate) ? null : cursor.getBlob(certificate));
        profile.setPackageName(getString(cursor, KEY_PACKAGE_NAME));
        profile.setAppListAsJsonString(getString(cursor, KEY_EXCLUDED_APPS));
        profile.setIncludeAppListAsJsonString(getString(cursor, KEY_INCLUDED_APPS));
        profile.setMTU(getInt(cursor, KEY_MTU));
        profile.setPort(getInt(cursor, KEY_PORT));
        return profile;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Integer getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
