package com.peltara.signature;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scanindex.LegacySignatureIndex;

import java.util.List;

/**
 * API for scanners which compute digests of resources to be compared
 * with the signature index contents.
 */
public abstract class ResourceSignatureScanner extends SignatureScanner {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ResourceSignatureScanner.class);

    /**
     * The priority is passed unchanged to the scanner base.
     */
    public ResourceSignatureScanner(LegacySignatureIndex index, int priority) {
        super(index, priority);
    }

    @Override
    public void evaluate(Asset asset, Emitter reporter)
            throws EvaluationException {
        // Every computed digest is looked up in order. An EvaluationException is logged by message
        // only, and it skips the remaining digests of that asset.
        try {
            if (accepts(asset, reporter)) {
                for(byte[] digest : computeDigests(asset)) {
                    matchAndReport(digest, asset, reporter);
                }
            }
        } catch (EvaluationException e) {
            log.warn("Could not apply resource signature heuristic: " + e.getMessage());
        }
    }

    /**
     * Implementation of this is responsible for collecting the digests
     * which will be matched against the legacy signature index.
     * @param asset A specific resource to be examined.
     * @return Must always return a non-null list; can be empty.
     * @throws EvaluationException For unrecoverable problems.
     */
    protected abstract List<byte[]> computeDigests(Asset asset)
        throws EvaluationException;

    /**
     * Can be overriden to limit application of the scanner to specific
     * subtypes of assets.
     * @param asset The asset to be evaluated.
     * @param reporter The emitter receiving matches.
     * @return True, by default.
     */
    protected boolean accepts(Asset asset, Emitter reporter) {
        // Subclasses that handle only certain asset types must narrow this check to those types.
        return true;
    }

}
