/*
 * Matches APK signing-certificate bytes against the signature index. evaluate fetches an array of
 * signatures and reports each one through matchAndReport. getSignatureBytes supplies that array,
 * reading it from the APK file when a ScannableApk does not already carry it. Other asset types
 * defer to the BytesEvaluator base for their bytes.
 */
package com.peltara.integrity.apk;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.apk.ScannableApk;
import com.peltara.h.a.evaluator.BytesEvaluator;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scanindex.LegacySignatureIndex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.signing.ApkSignatureReader;
import com.peltara.signing.SignatureParseException;

import java.io.IOException;

public class ApkSignatureSource extends BytesEvaluator {

    private static final Logger log = LoggerFactory.getLogger(ApkSignatureSource.class);

    /**
     * Create a new ApkSignatureSource with the given backend
     */
    public ApkSignatureSource(LegacySignatureIndex signatureIndex) {
        super(signatureIndex);
    }

    @Override
    public void evaluate(Asset resource, Emitter emitter) throws EvaluationException {
        // A null array, from an unreadable APK or a failed parse, means nothing is matched or
        // reported for this resource.
        byte[][] signatures = getSignatureBytes(resource);
        if (signatures != null) {
            for (byte[] sig : signatures) {
                matchAndReport(sig, resource, emitter);
            }
        }
    }

    @Override
    protected byte[][] getSignatureBytes(Asset input) throws EvaluationException {
        if (input instanceof ScannableApk) {
            ScannableApk apk = (ScannableApk) input;
            byte[][] signatures = apk.getSignatures();

            // Signatures are read from the file only when none are cached on the apk and it is
            // readable; otherwise the cached value, or null, is returned as is.
            if (signatures == null && apk.isReadable()) {
                ApkSignatureReader signatureReader = null;
                try {
                    signatureReader = apk.getScanner();
                    signatures = signatureReader.readSignatures();
                } catch (SignatureParseException e) {
                    log.error("Could not extract signature from " + apk.getName(), e);
                } catch (IOException e) {
                    log.error("Could not read " + apk.getName(), e);
                } finally {
                    Closeables.closeQuietly(signatureReader);
                }
            }
            return signatures;
        } else {
            return super.getSignatureBytes(input);
        }
    }
}
