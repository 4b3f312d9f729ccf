package com.peltara.persistentqueue.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.pendingqueue.FeatureToggle;
import com.peltara.persistentqueue.internal.converter.impl.QueueSettings;
import com.peltara.persistentqueue.internal.request.PersistentRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * Wrapper store for the queue database. This class generates content for database
 * modification and delegates queries to {@link DatabaseHelper}
 */
public class PersistentQueueStore {

    private static final Logger log = LoggerFactory.getLogger(PersistentQueueStore.class);
    public static final String KEY_QUEUE = "queue";
    public static final String KEY_JOB = "job";
    public static final String KEY_SEND_RESULT_ON_BUS = "send_result_on_bus";
    public static final String KEY_NUMBER_OF_ATTEMPTS = "number_of_attempts";
    public static final String TABLE = "persisted_requests";

    private final File queueDir;
    private final DatabaseHelper dbHelper;
    private final FeatureToggle memoryMonitor;

    private final static Semaphore semaphore = new Semaphore(1, true);

    private final static String[] queryColumns = new String[] {BaseColumns._ID, KEY_QUEUE, KEY_JOB, KEY_SEND_RESULT_ON_BUS, KEY_NUMBER_OF_ATTEMPTS};

    /**
     * Per-queue cap checked by findOldest, which removes at most one row per add. A queue already
     * above the cap stays above it.
     */
    private static int maxQueueSize = 1000;
    /**
     * A request whose body file cannot be read is dropped once its incremented attempt count
     * reaches this value. For example, a stored count of 4 becomes 5, which is not below 5, so the
     * row and its file are removed.
     */
    static int maxAttempts = 5;

    public PersistentQueueStore(Context context, QueueSettings settings, FeatureToggle featureToggle) {
        this(DatabaseHelper.getInstance(context), context.getFilesDir(), settings, featureToggle);
    }

    /**
     * Keeps the row with a higher attempt count while under maxAttempts. Otherwise it deletes both
     * the file and the row.
     */
    private void retryOrDrop(PersistentRequest request) {
        if(request.getNumberOfAttempts() < maxAttempts) {
            updateAttempts(request);
            log.info("[persistent-queue] Num. of attempts: " + request.getNumberOfAttempts()+ ". Will retry");
        }
        else {
            log.warn("[persistent-queue] Unable to retrieve request from file after " + request.getNumberOfAttempts() + ". Dropping request");
            remove(request);
        }
    }

    /**
     * The body is kept inline in the job column. send_result_on_bus is always written as 0.
     */
    private ContentValues toContentValues(PersistentRequest request) {
        ContentValues values = new ContentValues();
        values.put(KEY_JOB, request.getRequestBody());
        values.put(KEY_QUEUE, request.getQueueName());
        values.put(KEY_SEND_RESULT_ON_BUS, 0);
        values.put(KEY_NUMBER_OF_ATTEMPTS, request.getNumberOfAttempts());
        return values;
    }

    /**
     * Writes the body to a randomly named file under queueDir/pq and stores its path in the job
     * column. Returns null when the directory or file cannot be written, which makes add return
     * false.
     */
    private ContentValues toFileContentValues(PersistentRequest request) {
        ContentValues values = new ContentValues();
        try {

            File subdir = new File(queueDir, "pq");
            if (!subdir.exists()) {

                if (!subdir.mkdir()) {
                    log.error("[persistent-queue] failed to create subdir under: {}", queueDir.getCanonicalPath());
                    return null;
                }
            }

            File file = new File(subdir, UUID.randomUUID().toString());
            FileHelper.writeBytes(request.getRequestBody().getBytes(), file);
            // The path must be canonical so that queryRequests recognises it by its canonical
            // queueDir prefix.
            values.put(KEY_JOB, file.getCanonicalPath());
            request.setRequestFilename(file.getCanonicalPath());
            log.info("[persistent-queue] stored Request (size={}) in a file", request.getRequestBody().length());

        } catch (IOException e) {
            log.error("[persistent-queue] failed to store Request in a file, storing in DB instead: ", e);
            return null;
        }

        values.put(KEY_QUEUE, request.getQueueName());
        values.put(KEY_SEND_RESULT_ON_BUS, 0);
        values.put(KEY_NUMBER_OF_ATTEMPTS, request.getNumberOfAttempts());

        return values;
    }

    /**
     * Removes {@link PersistentRequest} from the queue store
     *
     * @param request {@link PersistentRequest} to be remove
     *
     * @return true if request was removed false if request was not found.
     */
    public boolean remove(final PersistentRequest request) {
        // The body file is removed before the row. The row is matched by its _ID only.
        if (request.getRequestFilename() != null) {
            FileHelper.deleteQuietly(request.getRequestFilename());
        }

        return deleteWhere(
            BaseColumns._ID,
            Integer.toString(request.getRequestId()));
    }

    /**
     * Adds {@link PersistentRequest} to the queue. If the max queue size is reached this removes
     * the oldest entry to make room for the new request.
     *
     * @param request {@link PersistentRequest} to add to the queue
     *
     * @return true if the request is added to the queue successfully or false otherwise
     */
    public synchronized boolean add(final PersistentRequest request) {
        // Runs before the insert. When the queue is at the cap, or memory is low, the lowest-id
        // row of this queue is removed first. A queue at 1000 therefore goes to 999 and back to
        // 1000.
        evictOldest(request.getQueueName());

        ContentValues values;
        // large request bodies are stored in a file instead of the database
        if(request.getRequestBody().length() > 256000) {
            values = toFileContentValues(request);
        }
        else {
            values = toContentValues(request);
        }

        if (values == null) {
            return false;
        }

        SQLiteDatabase database = dbHelper.getWritableDatabase();

        final long requestId = database.insert(TABLE, null, values);

        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        if (requestId == -1) {
            return false;
        }

        request.setRequestId((int) requestId);

        log.debug("[persistent-queue] inserted new request in the queue, id: {}", requestId);
        return true;
    }

    /**
     * Writes only the attempt count of the row whose _ID equals the request id.
     */
    public boolean updateAttempts(PersistentRequest request) {
        ContentValues values = new ContentValues();
        values.put(KEY_NUMBER_OF_ATTEMPTS, request.getNumberOfAttempts());
        long updatedId = dbHelper
            .getWritableDatabase()
            .update(TABLE, values, BaseColumns._ID + "=" + request.getRequestId(), null);

        return updatedId != -1;
    }

    /**
     * @param helper the db helper
     * @param filesDir the files directory
     * @param queueSettings the queue settings
     */
    protected PersistentQueueStore(DatabaseHelper helper, File filesDir, QueueSettings queueSettings, FeatureToggle featureToggle) {
        dbHelper = helper;
        queueDir = filesDir;
        memoryMonitor = featureToggle;
    }

    /**
     * Returns the number of {@link PersistentRequest} in the queue
     * @return number of requests
     */
    public long size() {
        return DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), TABLE);
    }

    /**
     * Returns the number of {@link PersistentRequest} in the specified queue
     *
     * @param queueName name of the queue
     * @return number of requests
     */
    public long sizeOfQueue(String queueName) {
        String query = KEY_QUEUE + "=?";
        return DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), TABLE, query, new String[] {queueName});
    }

    /**
     * Returns the lowest-id request of the queue only when the queue is at or over the cap or the
     * helper reports low memory. Otherwise it returns null. Memory is checked only when the cap is
     * not reached.
     */
    PersistentRequest findOldest(String queueName) {
        boolean maxReached = sizeOfQueue(queueName) >= getMaxQueueSize();
        boolean lowOnMemory = !maxReached && dbHelper.isLowOnMemory();

        PersistentRequest persistentRequest = null;

        if (maxReached || lowOnMemory) {
            String reason = maxReached ? "max queue size of " + maxQueueSize + "is reached" : "low on memory";
            log.error("[persistent-queue] Dropping an old request as {}", reason);
            log.info("[persistent-queue] Dropping the oldest request for queue {}", queueName);

            persistentRequest = getFirstForQueue(queueName);
        }
        return persistentRequest;
    }

    private void evictOldest(final String queueName) {
        PersistentRequest request = findOldest(queueName);

        if (request != null) {
            remove(request);
        }
    }

    /**
     * Returns the {@link PersistentRequest} for a given queue
     *
     * @param queueName name of the queue to find {@link PersistentRequest}
     * @param maxRows limit on the number of {@link PersistentRequest} are you wanting returned from
     * @return A List of {@link PersistentRequest} matching the provided query and sort order
     */
    public List<PersistentRequest> getRequestsForQueue(String queueName, Integer maxRows) {
        return queryRequests(
            KEY_QUEUE + "=?",
            new String[] {queueName},
            maxRows);
    }

    /**
     * Delete from {@link PersistentQueueStore#TABLE} where a given {@link PersistentRequest} matches the given parameters
     *
     * @param parameter name of the parameter
     * @param parameterValue value of the parameter
     * @return true if {@link PersistentRequest} is deleted or false otherwise
     */
    private boolean deleteWhere(String parameter, String parameterValue) {

        return dbHelper
            .getWritableDatabase()
            .delete(TABLE, parameter + "=?", new String[] { parameterValue }) > 0;
    }

    /**
     * Returns {@link List} of {@link PersistentRequest} from {@link PersistentQueueStore#TABLE} that match the given parameters
     *
     * @param selection string that describes the rows to return
     * @param selectionArgs arguments for the placeholders in the selection
     * @param maxRows max number of results want returned for this query.
     * @return A List of {@link PersistentRequest} matching the provided query and sort order
     */
    private List<PersistentRequest> queryRequests(String selection, String[] selectionArgs, Integer maxRows) {
        List<PersistentRequest> persistentRequests = new ArrayList<PersistentRequest>();

        // A null maxRows means no LIMIT clause.
        String maxRowsString = maxRows == null ? null : Integer.toString(maxRows);

        Cursor cursor = dbHelper
            .getReadableDatabase()
            .query(
                TABLE,
                queryColumns,
                selection,
                selectionArgs,
                null, null,
                BaseColumns._ID + " ASC", //sort order
                maxRowsString);

        while (cursor.moveToNext()) {
            int requestId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
            String queueName = cursor.getString(cursor.getColumnIndex(KEY_QUEUE));
            String requestBody = cursor.getString(cursor.getColumnIndex(KEY_JOB));
            int numberOfAttempts = cursor.getInt(cursor.getColumnIndex(KEY_NUMBER_OF_ATTEMPTS));

            PersistentRequest request;
            // Rows whose job starts with the canonical queueDir path are loaded from that file.
            // All other rows hold the body itself.
            if(requestBody.startsWith(FileHelper.toCanonicalPath(queueDir))) {
                request = loadFromFile(requestId, queueName, requestBody, numberOfAttempts);
            }
            else {
                request = createFromRow(requestId, queueName, requestBody, numberOfAttempts);
            }

            // Unreadable files yield null and are skipped. With maxRows 1, an unreadable oldest
            // row makes getFirstForQueue return null even though other rows exist.
            if(request != null) {
                persistentRequests.add(request);
            }
        }
        cursor.close();

        return persistentRequests;
    }

    /**
     * Retrieve all unique queue names from {@link PersistentQueueStore#TABLE}
     *
     * @return list of queue names
     */
    public List<String> getQueueNames() {
        ArrayList<String> queueNames = new ArrayList<String>();

        // GROUP BY returns each queue name once.
        Cursor cursor = dbHelper
            .getReadableDatabase()
            .rawQuery(
                    "SELECT " + KEY_QUEUE +
                            " FROM " + TABLE +
                            " GROUP BY " + KEY_QUEUE,
                    null);

        while (cursor.moveToNext()) {
            String queueName = cursor.getString(cursor.getColumnIndex(KEY_QUEUE));
            queueNames.add(queueName);
        }
        cursor.close();

        return queueNames;
    }

    /**
     * Returns the max size of the queue
     *
     * @return max size of the queue
     */
    public static int getMaxQueueSize() {
        return maxQueueSize;
    }

    /**
     * Retrieves the first {@link PersistentRequest} for a given queue
     *
     * @param queueName name of the queue to find first {@link PersistentRequest}
     * @return {@link PersistentRequest} or null if one is not found
     */
    public PersistentRequest getFirstForQueue(String queueName) {

        List<PersistentRequest> persistentRequests = getRequestsForQueue(queueName, 1);

        if (persistentRequests.isEmpty()) {
            return null;
        }
        return persistentRequests.get(0);
    }

    private PersistentRequest createFromRow(int id, String queueName, String request, int numberOfAttempts) {
        return new PersistentRequest(id, queueName, request, null, numberOfAttempts);
    }

    /**
     * Returns null when the file cannot be read. With the toggle enabled, the failure also counts
     * as one attempt, and the row may be dropped. With it disabled, the row stays unchanged and
     * fails again on the next read.
     */
    PersistentRequest loadFromFile(int id, String queueName, String filename, int numberOfAttempts) {
        try {
            File file = new File(filename);

            String requestBodyString = FileHelper.readUtf8(file);

            return new PersistentRequest(
                    id, queueName,
                    requestBodyString,
                    filename,
                    numberOfAttempts);

        } catch (IOException e) {
            log.error("[persistent-queue] Unable to read saved request from file:'" + filename + "'", e);

            if(memoryMonitor.isEnabled()) {
                // The body is left null, but the filename is set so that remove deletes the file
                // too.
                retryOrDrop(new PersistentRequest(id, queueName, null, filename, numberOfAttempts + 1));
            }

            return null;
        }
    }
}
