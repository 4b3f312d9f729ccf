package com.peltara.safebrowsing.transport.dns;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link TransactionMetadataStore} stores dns transaction metadata by transaction id.
 */
public class TransactionMetadataStore {

    /**
     * Lazily created singleton. getInstance is synchronized so that concurrent first calls share
     * one instance.
     */
    private static TransactionMetadataStore instance;
    private static final Logger logger = LoggerFactory.getLogger(TransactionMetadataStore.class);
    /**
     * Keyed by DNS transaction ID. The ConcurrentHashMap lets add, get and remove run on different
     * threads.
     */
    private Map<Integer, TransactionMetadata> metadataById = new ConcurrentHashMap<>();

    private TransactionMetadataStore() {
        //cannot be instantiated
    }

    public static synchronized TransactionMetadataStore getInstance() {
        if (instance == null) {
            instance = new TransactionMetadataStore();
        }
        return instance;
    }

    /**
     * Adds metadata to the store.
     *
     * @param metadata the metadata not already in the store.
     */
    public void addMetadata(TransactionMetadata metadata) {
        // The first metadata stored for an ID stays in place. A later one with the same ID is
        // dropped, not replaced.
        if (getMetadata(metadata.getTransactionId()) != null) {
            logger.trace("{} metadata already exists for transaction id {}", "[DoT]",
                    metadata.getTransactionId());
        } else {
            logger.trace("{} adding metadata with transaction id {}", "[DoT]", metadata.getTransactionId());
            metadataById.put(metadata.getTransactionId(), metadata);
        }
    }

    /**
     * Removes the metadata for the given transaction ID.
     *
     * @param transactionId The transaction ID.
     */
    public void removeMetadata(int transactionId) {
        logger.trace("{} removing metadata with transaction id {}", "[DoT]", transactionId);
        // Removing an ID that is not stored has no effect.
        metadataById.remove(transactionId);
    }

    /**
     * Gets metadata associated with the given transaction.
     *
     * @param transactionId The transaction ID to find in the store.
     * @return Metadata associated with the transaction, or null if none found.
     */
    public TransactionMetadata getMetadata(int transactionId) {
        // Returns null when no metadata is stored for the ID.
        return metadataById.get(transactionId);
    }

    /**
     * Clears metadata store.
     */
    public void clear() {
        metadataById.clear();
    }
}
