package com.peltara.persistentqueue.internal.request;

/**
 * Pojo class to hold various parameters for the requests that are waiting to be sent via
 * the rest client.
 */
public class PersistentRequest {

    /**
     * Unique identifier for persistent requests. When the request is first persisted for
     * short term
     * storage and has not been assigned an id, the id will be null.
     * Null for new requests that haven't been persisted for short term storage.
     */
    private Integer mId;
    /**
     * Must be non-null: equals and hashCode call its methods without a null check.
     */
    private final String mQueue;
    private final String mRequest;
    /**
     * the mRequestFilename field is populated if and only if mRequest is too large for to store
     * directly in a database's record.
     */
    private String mRequestFilename;
    /**
     * Changed only through the synchronized incrementNumberOfAttempts.
     */
    private int mNumberOfAttempts;

    /**
     * Constructor. Pass in a null request ID for new requests.
     */
    public PersistentRequest(Integer id, String queue, String request, int numberOfAttempts) {
        // Passes a null filename, so a request built this way starts with no file set.
        this(id, queue, request, null, numberOfAttempts);
    }

    /**
     * Set the request ID to the value given.
     * @param requestId
     *            The request identifier
     */
    public synchronized void setRequestId(int requestId) {
        mId = requestId;
    }

    public synchronized int getNumberOfAttempts() {
        return mNumberOfAttempts;
    }

    public String getQueueName() {
        return mQueue;
    }

    public String getRequestBody() {
        return mRequest;
    }

    public String getRequestFilename() {
        return mRequestFilename;
    }

    /**
     * Compares id, queue, body and attempt count. mRequestFilename is ignored, so two requests
     * that differ only in filename are equal.
     */
    @Override
    public synchronized boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PersistentRequest that = (PersistentRequest) o;

        if (mNumberOfAttempts != that.getNumberOfAttempts()) return false;
        if (mId != null ? !mId.equals(that.getRequestId()) : that.getRequestId() != null) return false;
        if (!mQueue.equals(that.mQueue)) return false;
        return mRequest.equals(that.mRequest);
    }

    public synchronized void incrementNumberOfAttempts() {
        ++mNumberOfAttempts;
    }

    /**
     * Uses the same fields as equals. The value changes after setRequestId or
     * incrementNumberOfAttempts.
     */
    @Override
    public synchronized int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + mQueue.hashCode();
        result = 31 * result + mRequest.hashCode();
        result = 31 * result + mNumberOfAttempts;
        return result;
    }

    /**
     * Prints at most the first 20 characters of the body, followed by its full length. For
     * example, a 50-character body shows 20 characters and then (50).
     */
    @Override
    public synchronized String toString() {
        return "PersistentRequest{" +
            "mId=" + mId +
            ", mQueue=" + mQueue +
            ", mRequest=" + mRequest.substring(0, Math.min(mRequest.length(), 20)) +
            " (" + mRequest.length() + ")" +
            ", mRequestFilename=" + mRequestFilename +
            ", mNumberOfAttempts=" + mNumberOfAttempts +
            "}";
    }

    /**
     * Stores the arguments as given. Queue and request must be non-null for equals, hashCode and
     * toString to work.
     */
    public PersistentRequest(Integer id, String queue, String request,
        String requestFilename, int numberOfAttempts) {
        this.mId = id;
        this.mQueue = queue;
        this.mRequest = request;
        this.mRequestFilename = requestFilename;
        this.mNumberOfAttempts = numberOfAttempts;
    }

    /**
     * @return The request ID. Will be {@code null} if not yet set.
     */
    public synchronized Integer getRequestId() {
        return mId;
    }

    public synchronized void setRequestFilename(String requestFilename) {
        mRequestFilename = requestFilename;
    }
}
