/*
 * Reads a certificate from an Android asset file. It opens the stream through the given
 * AssetManager, hands it to CertificateUtils either to parse an X509Certificate or to read the raw
 * bytes, and closes the stream afterwards.
 */
package com.peltara.evsaza.android;

import android.content.res.AssetManager;

import com.peltara.evsaza.CertificateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class AndroidCertificateUtils {

    final CertificateUtils certificateUtils;

    public AndroidCertificateUtils() {
        this(new CertificateUtils());
    }

    /**
     * Package-private so another CertificateUtils can be supplied in its place; the public
     * constructor passes a new default instance.
     */
    AndroidCertificateUtils(CertificateUtils certificateUtils) {
        this.certificateUtils = certificateUtils;
    }

    public X509Certificate retrieveCertificateFromAssetFile(AssetManager assetManager, String certificateFile) throws IOException, CertificateException {
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(certificateFile);
            return certificateUtils.retrieveCertificateFromInputStream(inputStream);
        } finally {
            // The stream is null when open itself threw, so there is nothing to close; an
            // IOException from close here replaces any exception thrown by the delegate.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public byte[] retrieveCertificateBytesFromAssetFile(AssetManager assetManager, String certificateFile) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(certificateFile);
            return certificateUtils.retrieveCertificateBytesFromInputStream(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
