package com.peltara.safebrowsing.transport.dns;

import com.peltara.net.ConnectionTupleBase;

import java.util.Arrays;

/**
 * {@link TransactionMetadata} is a data model to store dns transaction metadata.
 */
public class TransactionMetadata {

    /**
     * A new transaction starts with UNKNOWN and an empty payload, so it is not complete until
     * setPayload and setDecision have both been called.
     */
    private Decision decision = Decision.UNKNOWN;
    private byte[] payload = new byte[0];
    private Long timestamp = 0L;
    private final int transactionId;
    private final ConnectionTupleBase endpoint;

    public TransactionMetadata(int transactionId, ConnectionTupleBase endpoint, Long timestamp) {
        this.transactionId = transactionId;
        this.endpoint = endpoint;
        this.timestamp = timestamp;
    }

    /**
     * Updates the payload for this transaction.
     *
     * @param payload The UDP payload for the query.
     */
    public void setPayload(byte[] payload) {
        // The copy keeps later writes to the caller's array out of the stored payload. An empty
        // array leaves the transaction incomplete.
        this.payload = Arrays.copyOf(payload, payload.length);
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public byte[] getPayload() {
        // Returns the stored array itself, not a copy.
        return payload;
    }

    public ConnectionTupleBase getEndpoint() {
        return endpoint;
    }

    public int getTransactionId() {
        return transactionId;
    }

    /**
     * Checks to see if a transaction is complete; Namely that it has a payload and a scoring decision.
     */
    public boolean isComplete() {
        return payload.length > 0 && decision != Decision.UNKNOWN;
    }

    /**
     * Gets the scorer's decision about this transaction.
     */
    public Decision getDecision() {
        return decision;
    }

    /**
     * Sets a new decision about this transaction.
     *
     * @param decision Scorer's decision about the query associated with the transaction.
     */
    public void setDecision(Decision decision) {
        this.decision = decision;
    }

    /**
     * Decision for dns transaction
     */
    public enum Decision {
        UNKNOWN, ALLOW, BLOCK
    }
}
