/*
 * Lazily builds one process-wide StreamCipher from a keystore bundled as a raw resource and hands
 * it out. getSdCertificate is a shortcut that reads the certificate stored in that cipher under
 * the name "sd".
 */
package com.peltara.kms;

import android.content.Context;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.keystore.StreamCipher;
import com.peltara.security.RawResources;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.InputStream;
import java.security.cert.X509Certificate;

/**
 * Maintains a singleton {@link StreamCipher} loaded from the raw keystore resource
 */
public final class KmsKeystoreHolder {

    /**
     * Set only after loading succeeds, so a failed load leaves it null and the next getInstance
     * call tries again from scratch.
     */
    private static StreamCipher instance;

    private KmsKeystoreHolder() {
        // no-op
    }

    /**
     * Fetches the SD certificate
     *
     * @param context The {@link Context} to use
     */
    public static X509Certificate getSdCertificate(Context context) throws Exception {
        return getInstance(context).getCertificate("sd");
    }

    /**
     * Fetches the {@link StreamCipher} singleton
     *
     * @param context The {@link Context} to use
     */
    public static synchronized StreamCipher getInstance(Context context) {
        // Synchronization on the class keeps concurrent first calls from loading the keystore
        // twice; any load failure is logged and rethrown unchecked to the caller.
        if (instance == null) {
            try {
                StreamCipher cipher = new StreamCipher();
                loadKeystore(context, cipher);
                instance = cipher;
            } catch (Exception e) {
                LoggerFactory.getLogger(KmsKeystoreHolder.class)
                    .error("Couldn't instantiate " + StreamCipher.class.getSimpleName(), e);
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    static void loadKeystore(Context context, StreamCipher cipher) throws Exception {
        InputStream keystoreStream = null;
        try {
            // Every failure while opening or loading, Errors included, is wrapped in one checked
            // exception, and the stream is closed whether or not loading succeeded.
            keystoreStream = context.getResources().openRawResource(RawResources.db);
            cipher.load(keystoreStream);
        } catch (Throwable e) {
            throw new Exception("Cannot initialize KMS", e);
        } finally {
            IoUtils.closeQuietly(new Closeable[]{keystoreStream});
        }
    }
}
