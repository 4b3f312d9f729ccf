package com.peltara.h.a.evaluator;

import com.peltara.signing.ApkArchive;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.signature.SignatureScanner;
import com.peltara.scanindex.LegacySignatureIndex;

/**
 * Reads the signatures of signed assets; any other asset is rejected.
 */
public class BytesEvaluator extends SignatureScanner {

    public BytesEvaluator(LegacySignatureIndex signatureIndex) {
        super(signatureIndex, 2);
    }

    /**
     * Only a ApkArchive can be read. Any other asset type raises IllegalArgumentException naming
     * this class and the asset's class, not EvaluationException.
     */
    protected byte[][] getSignatureBytes(Asset asset) throws EvaluationException {
        if (asset instanceof ApkArchive) {
            return ((ApkArchive) asset).getSignatures();
        } else {
            throw new IllegalArgumentException(getClass().getName()
                    + " cannot evaluate "+asset.getClass().getName());
        }
    }

    /**
     * Always reports ready, because this class keeps no fields that could leave it unusable.
     */
    @Override
    public boolean isOk() {
        return true;
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        throw null;
    }
}
