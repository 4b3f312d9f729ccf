package com.peltara.acquisition;

import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;

import java.io.IOException;

/**
 * Uploads one target.
 */
public interface Uploader {

    enum UploadResult {
        /** Every chunk of the target was received. */
        UPLOADED,
        /** The upload stopped before the end; the target is to be tried again later. */
        RESCHEDULE_TARGET
    }

    /** The server refused the target; it must not be tried again. */
    class TargetRejectedException extends Exception {
        public TargetRejectedException(String message) {
            super(message);
        }

        public TargetRejectedException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    UploadResult upload(UploadTarget target)
            throws TargetRejectedException, LoadShedException, RestException, IOException;
}
