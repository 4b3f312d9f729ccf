/*
 * Holds the legacy signature index and the priority shared by digest-based scanners;
 * matchAndReport is the lookup step they call with each computed digest.
 */
package com.peltara.signature;

import com.peltara.compression.IndexEntry;
import com.peltara.value.bytes.BinaryValue;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Consumer;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.LegacySignatureIndex;
import com.peltara.scanindex.RuleFactory;

/**
 * Base for IndexEntry matchers; scanners look up digests in the signature
 * index and report the matching rules to the emitter.
 */
public abstract class SignatureScanner extends AbstractStatus implements Evaluator {

    protected final LegacySignatureIndex index;

    public SignatureScanner(LegacySignatureIndex index, int priority) {
        super(priority);
        this.index = index;
    }

    /**
     * Returns true whenever the index gives back a rule array for the digest, even an empty one,
     * and false for a null digest or a null result. Each rule found becomes an acceptor; if it
     * accepts BinaryValue it receives a new BinaryValue wrapping the digest, and it is reported
     * either way.
     */
    protected boolean matchAndReport(byte[] digest, Asset asset, Emitter reporter) throws EvaluationException {
        if (digest != null) {
            IndexEntry[] rules = index.findRules(digest);
            if (rules != null) {
                for(int i = 0; i < rules.length; ++i) {
                    Acceptor match = RuleFactory.toRule(rules[i], this);
                    if (match.accepts(BinaryValue.class)) {
                        ((Consumer) match).accept(new BinaryValue(digest));
                    }

                    reporter.report(asset, match);
                }
                return true;
            }
        }
        return false;
    }
}
