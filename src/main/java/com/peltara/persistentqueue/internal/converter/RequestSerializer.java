package com.peltara.persistentqueue.internal.converter;

import com.peltara.restclient.LookoutRestRequest;

/**
 * Converts requests to and from the string form kept in the database.
 */
public interface RequestSerializer {

    /**
     * Checked exception, declared only by deserialize. It carries the underlying failure as its
     * cause.
     */
    class RequestConversionException extends Exception {
        public static final long serialVersionUID = 1L;

        public RequestConversionException(String message, Exception cause) {
            super(message, cause);
        }
    }

    /**
     * Serializes the request object in to a string to store in db
     *
     * @param request {@link LookoutRestRequest} to be serialized
     * @return the string generated from the object;
     */
    String serialize(LookoutRestRequest request);

    /**
     * Un-serializes a request string stored in db to a LookoutRestRequest.
     *
     * @param requestBytes string based on which to create the request object
     * @return the {@link LookoutRestRequest} created from the string;
     */
    LookoutRestRequest deserialize(String requestBytes)
        throws RequestConversionException;
}
