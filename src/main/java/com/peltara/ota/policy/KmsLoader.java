/*
 * Lazily builds one process-wide StreamCipher by loading it from a raw app resource, then caches
 * it for every later caller. getKms is synchronized, so concurrent first calls load only once.
 * loadKms fills the given instance and closes the stream whether or not the load succeeds.
 */
package com.peltara.ota.policy;

import android.content.Context;
import android.content.res.Resources;

import com.peltara.buffer.IoUtils;
import com.peltara.ota.OtaResources;
import com.peltara.scan.keystore.StreamCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.InputStream;

final class KmsLoader {
    /**
     * Set only after a load succeeds, so a failed load leaves it null and the next getKms call
     * tries again.
     */
    private static StreamCipher kms;

    private KmsLoader() {
    }

    static synchronized StreamCipher getKms(Context context) {
        if (kms == null) {
            try {
                StreamCipher localInstance = new StreamCipher();
                loadKms(context, localInstance);
                kms = localInstance;

            } catch (Exception e) {
                Logger logger = LoggerFactory.getLogger(KmsLoader.class);
                logger.error("Couldn't instantiate " + StreamCipher.class.getSimpleName(), e);
                // Rethrown as an unchecked exception so callers need no throws clause; the cache
                // stays empty.
                throw new RuntimeException(e);
            }
        }
        return kms;
    }

    static void loadKms(Context context, StreamCipher instance) throws Exception {
        InputStream kms = null;
        try {
            Resources resources = context.getResources();
            kms = resources.openRawResource(OtaResources.db);
            instance.load(kms);

        } catch (Throwable t) {
            throw new Exception("Cannot initialize KMS", t);
        } finally {
            IoUtils.closeQuietly(new Closeable[]{kms});
        }
    }
}
