/*
 * Evaluator that flags assets whose signatures all appear in a fixed table of test signature
 * digests. evaluate() reads the signatures for the asset's type, and when every one is in the
 * table it reports an Assessment whose value is the hex of all the signatures. Separately,
 * isFrameworkCompromised() runs the same test once on the system framework resource and caches the
 * answer in a static field shared by all instances.
 */
package com.peltara.appssecurity.security;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.clock.util.DigestUtil;
import com.peltara.value.bytes.BinaryValue;
import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.scan.util.LogSanitizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.Arrays;

public class TestSignatureDetector extends AbstractStatus implements Evaluator {
	
    /** Digests of known test signatures. **/
    private static final byte[][] TEST_SIGNATURE_HASHES = new byte[][] {
            DigestUtil.fromHex("94182fd6f676d17b661bbafc3415d27952d00f4d"),
            DigestUtil.fromHex("7f61b8bf21fdf9943ae50cb21cadaefa4e6fbb3a"),
            DigestUtil.fromHex("12710a47847b4b3641469f9704f2a8f3c0ce3fcc"),
            DigestUtil.fromHex("44c5e69d1723f6ea11e444ee6b0e31608a2b9f29")
            };
    /**
     * Cached value of the framework check. Initially null so that the first request
     * triggers the check.
     */
    static Boolean cachedFrameworkCheck = null;

    private static final String FRAMEWORK_RESOURCE = "/system/framework/framework-res.apk";
    private static final Logger LOG = LoggerFactory.getLogger(TestSignatureDetector.class);

    
    public TestSignatureDetector() {
    	super(1);
    }
    
    @Override
    public void evaluate(Asset app, Emitter sink) throws EvaluationException {
        // Assets that have no signatures, or any signature outside the table, produce no report.
        if (!hasTestSignature(app)) {
            return;
        }

        LOG.info("Compromised test signature found in {}", LogSanitizer.describeResource(app));
        
        Assessment am = new Assessment(1710L, this);
        // The signatures are read a second time here, hex-encoded together, and stored as UTF-8
        // bytes in the assessment.
        byte[][] sigs = getSignatures(app);
        String valueStr = DigestUtil.toHex(sigs);
        am.accept(new BinaryValue(valueStr.getBytes(Charsets.UTF8)));
        sink.report(app, am);
    }
    
    protected boolean hasTestSignature(Asset asset) {
        byte[][] sigs = getSignatures(asset);
        
        if (sigs == null) {
        	return false;
        }
        else {
        	return allAreTestSignatures(sigs);
        }
    }

    protected boolean checkFrameworkSignature() {
        // Stays false if the resource cannot be read, and isFrameworkCompromised then caches that
        // false.
        boolean isMods = false;

        FileResource fr = null;

        try {
            fr = new FileResource(FRAMEWORK_RESOURCE);
            isMods = hasTestSignature(fr);
            LOG.info("Framework signature: " + fr.getHash());
            LOG.info("Framework has test signature: " + isMods);
        } 
        catch (IOException e) {
            LOG.error("Could not check system signature", e);
        }
        
        if (fr != null) {
        	fr.close();
        }

        return isMods;
    }

    /**
     * Checks *once* if the framework carries a test signature and caches the result.
     */
    public boolean isFrameworkCompromised() {
        // The first caller runs the file check while any others wait on the class lock. After
        // that, the cached Boolean is returned without rechecking.
        synchronized (TestSignatureDetector.class) {
            if (cachedFrameworkCheck == null) {
                cachedFrameworkCheck = checkFrameworkSignature();
            }
            return cachedFrameworkCheck;
        }
    }

    protected boolean allAreTestSignatures(byte[][] sigs) {
        // An unsigned asset or an empty list never counts as test-signed. With two signatures
        // where only the first is in the table, the loop returns false at the second.
        if (sigs == null || sigs.length == 0) {
            return false;
        }

        for (byte[] sig : sigs) {
            if (!isTestSignature(sig)) {
                return false;
            }
        }

        return true;
    }

    protected boolean isTestSignature(final byte[] sig) {
        for (byte[] testSig : TEST_SIGNATURE_HASHES) {
            if (Arrays.equals(testSig, sig)) {
                return true;
            }
        }

        return false;
    }
    
    protected byte[][] getSignatures( Asset asset ) {
    	// Only these three asset types expose signatures. Any other type yields null, which
    	// hasTestSignature treats as not test-signed.
    	if (asset instanceof ScannableResource) {
    		return ((ScannableResource)asset).getSignatures();
    	}
    	else if ( asset instanceof FileResource ) {
    		return ((FileResource)asset).getSignatures();
    	}
    	else if ( asset instanceof ApkFile ) {
    		return ((ApkFile)asset).getSignatures();
    	}
    	else {
    		return null;
    	}
    }
	
	@Override
	public boolean isOk() {
		return true;
	}
    
}
