/*
 * Evaluator that checks every signature file in an APK's META-INF folder. It collects the
 * signature entries with a SignatureVerifier, then for each signer name reports invalid_signature
 * when no signer certificate comes back, and invalid_signer_chain when the certificate chain is
 * empty or cannot be built. Each finding emits two reports: an asset assertion carrying the label
 * and an assessment with the numeric type. Any thrown failure ends the evaluation as an
 * EvaluationException.
 */
package com.peltara.signing;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.AssetAssertion;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.zip.ZipStreamReader;
import com.peltara.scanindex.ResourceRecord;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

public class SignerChainCheck extends AbstractStatus implements Evaluator {

    static {
        org.slf4j.LoggerFactory.getLogger(SignerChainCheck.class);
    }

    public SignerChainCheck() {
        super(3);
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {

        if (asset instanceof ApkArchive == false) {
            return;
        }

        ArchiveResource archive = (ApkArchive) asset;

        ZipStreamReader zipStream=null;

        try {

            // A fresh verifier per evaluation keeps its signature map and parse cache tied to this
            // archive.
            SignatureVerifier verifier = new SignatureVerifier();

            zipStream = archive.openZipStream();
            verifier.collectSignatureFiles(zipStream);

            for (String signerName : verifier.getSignatureNames()) {
                X509Certificate x509Cert = verifier.getSignerCertificate(signerName);

                // A null certificate skips the chain check for this signer only, and the loop goes
                // on with the next name.
                if (x509Cert == null) {
                    reportFinding(emitter, archive, 1518,
                            "invalid_signature");
                    continue;
                }

                boolean valid = true;
                try {
                    List<X509Certificate> chain = verifier.getCertificateChain(signerName, x509Cert);
                    // An empty chain counts as invalid just like a CertificateException;
                    // exceptions of other types escape to the outer catch.
                    valid = (chain.size() > 0);
                } catch (CertificateException e) {
                    valid = false;
                }
                if (!valid) {
                    reportFinding(emitter, archive, 2342,
                            "invalid_signer_chain");
                }
            }

        } catch (Throwable e) {
            throw new EvaluationException(e);
        } finally {
            IoUtils.closeQuietly(zipStream);
        }
    }

    /**
     * The assertion is reported before the assessment, and each gets a resource record only when
     * the asset has metadata.
     */
    private void reportFinding(Emitter emitter, Asset asset, int assessmentType, String metdata) {
        AssetAssertion assetType = new AssetAssertion(metdata);
        if (asset.getMetadata() != null) {
            assetType.accept(new ResourceRecord(asset));
        }
        emitter.report(asset, assetType);

        Assessment assessment = new Assessment(assessmentType, this);
        if (asset.getMetadata() != null) {
            assessment.accept(new ResourceRecord(asset));
        }
        emitter.report(asset, assessment);
    }

    @Override
    public boolean isOk() {
        return true;
    }
}
