/*
 * Rewrites and prunes rows of the persisted-request table so they can be read in the current JSON
 * layout. migrateRequestJson converts content-type and retry-policy objects that still use
 * single-letter keys into named keys. It writes file-backed bodies back to their file and inline
 * bodies back to the row. purgeExcludedRequests walks rows from newest to oldest and keeps only
 * the newest request of each type in excludedTypes, dropping rows it cannot parse. Both methods
 * collect row ids while the cursor is open and delete those rows only after the cursor is closed.
 */
package com.peltara.persistentqueue.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.FileHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Migrate the persisted requests from previous series to the latest series
 */
public class PersistedRequestMigrator {
    private static final Logger log = LoggerFactory.getLogger(PersistedRequestMigrator.class);

    /* Body types of which only the newest request is kept */
    private static Set<String> excludedTypes = new HashSet<String>(Arrays.asList(
            "DevicePermissions",
            "SafeBrowsingUsage"
    ));

    /**
     * Fix the requests stored in the old format
     *
     * @param db SQLite database instance
     */
    public void migrateRequestJson(SQLiteDatabase db) {
        // Ids to delete are gathered here and removed after the scan, so no rows are deleted under
        // the open cursor.
        List<String> invalidRequestIds = new ArrayList<String>();

        Cursor cursor = db.query(PersistentQueueStore.TABLE, null, null, null, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String requestBody = cursor.getString(cursor.getColumnIndex(PersistentQueueStore.KEY_JOB));

                // A large body is kept in a file and the column then holds that file's path.
                File requestFile = requestBody != null ? new File(requestBody) : null;
                // The column counts as a path only if it names an existing regular file; any other
                // value is parsed directly as JSON.
                boolean storedInFile = requestFile != null && requestFile.isFile();
                if (storedInFile) {
                    requestBody = readRequestFile(
                            cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)),
                            requestBody);
                    if (requestBody == null) {
                        continue; // Keep the row when its file cannot be read
                    }
                }

                try {
                    JSONObject persistedRequest = new JSONObject(requestBody);

                    // Throws JSONException when mContentType is absent or not an object, which
                    // sends the row to the delete list.
                    JSONObject oldContType = persistedRequest.getJSONObject("mContentType");
                    // A nested mContentType key marks an already converted row, so running the
                    // migration twice changes nothing.
                    if (oldContType.has("mContentType")) {
                        continue;//New format already exists
                    }

                    JSONObject newContType = new JSONObject();
                    // For example, {"g":"text/plain","h":false} becomes
                    // {"mContentType":"text/plain","mIsBinary":false}.
                    newContType.put("mContentType", oldContType.getString("g"));
                    newContType.put("mIsBinary", oldContType.getBoolean("h"));
                    persistedRequest.put("mContentType", newContType);

                    JSONObject oldRetryPolicy = persistedRequest.getJSONObject("mRetryPolicy");
                    JSONObject newRetryPolicy = new JSONObject();
                    // Key mapping is c to mBackoffMultiplier, a to mInitialTimeoutMs and b to
                    // mMaxNumRetries. A missing key or a wrong type throws and deletes the row.
                    newRetryPolicy.put("mBackoffMultiplier", oldRetryPolicy.getDouble("c"));
                    newRetryPolicy.put("mInitialTimeoutMs", oldRetryPolicy.getInt("a"));
                    newRetryPolicy.put("mMaxNumRetries", oldRetryPolicy.getInt("b"));
                    persistedRequest.put("mRetryPolicy", newRetryPolicy);

                    // The column still holds the file path, so only the file is rewritten and the
                    // row is left unchanged.
                    if (storedInFile) {
                        FileHelper.writeBytes(persistedRequest.toString().getBytes(Charsets.UTF8), requestFile);
                        continue;
                    }

                    ContentValues values = new ContentValues();
                    values.put(PersistentQueueStore.KEY_JOB, persistedRequest.toString());

                    int rowsUpdated = db.update(
                            PersistentQueueStore.TABLE,
                            values,
                            BaseColumns._ID + "=?",
                            new String[]{ getRequestId(cursor) });

                    // Zero updated rows means no row matched this id, so the id is added for
                    // deletion.
                    if (rowsUpdated == 0) {
                        invalidRequestIds.add(getRequestId(cursor)); //Delete invalid records
                    }
                }
                catch (JSONException e) {
                    invalidRequestIds.add(getRequestId(cursor)); //Delete invalid records
                    log.error("Error parsing the request", e);
                }
                catch (IOException e) {
                    // A failed file write leaves both the row and the file in the old format;
                    // nothing is deleted.
                    log.error("[persistent-queue] Unable to write request to file:'" + requestFile + "'", e);
                }
            }
            cursor.close();
        }

        /* Delete the invalid records */
        for (String requestId : invalidRequestIds) {
            db.delete(
                    PersistentQueueStore.TABLE,
                    BaseColumns._ID + "=?",
                    new String[]{ requestId });
        }
    }

    /**
     * Migration Utility to remove the PCPRequests with different POJOs
     * than What the new series contains.
     * Only the newest request of each excluded type is kept; unreadable requests are removed.
     *
     * @param dbHelperFeeder directory holding the request files
     * @param db SQLite database instance
     */
    public void purgeExcludedRequests(File dbHelperFeeder, SQLiteDatabase db) {
        List<String> invalidRequestIds = new ArrayList<String>();
        // remainingTypes holds excluded types not yet seen and foundTypes holds those already
        // seen, so each type moves across at most once.
        Set<String> remainingTypes = new HashSet<String>(excludedTypes);
        Set<String> foundTypes = new HashSet<String>();
        // Sorting by descending id means the first row seen for a type is the newest one, and that
        // row is the one kept.
        Cursor cursor = db.query(PersistentQueueStore.TABLE, null, null, null, null, null, BaseColumns._ID + " DESC");

        if (cursor != null) {
            while (cursor.moveToNext()) {

                String requestBody = cursor.getString(cursor.getColumnIndex(PersistentQueueStore.KEY_JOB));

                try {

                    /* This is a case where filesystem entries exist */
                    if (requestBody.startsWith(FileHelper.toCanonicalPath(dbHelperFeeder))) {

                        requestBody = readRequestFile(
                                cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)),
                                requestBody);
                    }

                    if (StringUtils.isEmpty(requestBody)) {
                        // readRequestFile returns null on a read failure; throwing here sends
                        // empty or unreadable bodies to the same delete path as bad JSON.
                        throw new NullPointerException("Null request in persistent db.");
                    }

                    JSONObject persistedRequest = new JSONObject(requestBody);
                    // mBody holds the request body as a JSON array of byte values.
                    JSONArray pcpBody = persistedRequest.getJSONArray("mBody");

                    String pcpBodyString = decodeBody(pcpBody);

                    /* De-dup */
                    for (String foundType : foundTypes) {
                        if (pcpBodyString.contains(foundType)) {
                            invalidRequestIds.add(getRequestId(cursor));//Delete invalid records
                        }
                    }

                    Iterator<String> iterator = remainingTypes.iterator();
                    while (iterator.hasNext()) {
                        String error = iterator.next();
                        // This is a substring test, so a body that mentions the type name anywhere
                        // counts as that type.
                        if (pcpBodyString.contains(error)) {
                            iterator.remove();
                            foundTypes.add(error); // de-dup
                        }
                    }
                }
                catch (JSONException | NullPointerException e) {
                    invalidRequestIds.add(getRequestId(cursor));//Delete invalid records
                    log.error("Error parsing the request", e);
                }
            }
            cursor.close();
        }

        /* Delete the invalid records */
        for (String requestId : invalidRequestIds) {
            log.info("[persistent-queue] deleting request id={}", requestId);
            // Only the table row is deleted; this call does not touch any request file.
            db.delete(
                PersistentQueueStore.TABLE,
                BaseColumns._ID + "=?",
                new String[] { requestId });
        }
    }

    private String getRequestId(Cursor cursor) {
        // Returns the id as a string so it can be passed directly as a selection argument.
        return cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
    }

    /* Converts the byte array of the body to a String */
    private String decodeBody(JSONArray pcpBody) throws JSONException {

        byte[] tmpData = new byte[pcpBody.length()];

        for (int arrIndex = 0; arrIndex < pcpBody.length(); arrIndex++) {
            // Each element must be an Integer, and only its low 8 bits are kept. For example, 195
            // and -61 both give the byte 0xC3.
            tmpData[arrIndex] = (byte) ((Integer) pcpBody.get(arrIndex) & 0xff);
        }

        // Decoded as UTF-8. For example, [72,105] gives "Hi".
        return new String(tmpData, Charsets.UTF8);
    }

    private String readRequestFile(int id,String filename) {
        // Stays null when the read fails, and callers treat null as an unreadable body.
        String requestBodyString = null;

        try {
            File file = new File(filename);

            requestBodyString = FileHelper.readUtf8(file);
        }
        catch (IOException e) {
            log.error("[persistent-queue] Unable to read request from file:'" + filename + "'", e);
        }
        return requestBodyString;
    }
}
