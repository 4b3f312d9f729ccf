/*
 * Evaluator that flags an APK archive whose certificates name an expected issuer. evaluate skips
 * any asset that is not an ApkArchive and walks the archive's certificates until one issuer name
 * contains CN= followed by the expected issuer. It then reports a single assessment to the
 * emitter, attaching a resource record when the asset has metadata.
 */
package com.peltara.signing;

import com.peltara.h.a.manifest.ManifestException;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.ResourceRecord;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;

public class IssuerNameCheck extends AbstractStatus implements Evaluator {

    public IssuerNameCheck() {
        super(1);
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        if (asset instanceof ApkArchive == false) {
            return;
        }

        ApkArchive archive = (ApkArchive) asset;
            try {

                String expectedIssuer = archive.getExpectedIssuer();

                Collection<?> certificates = archive.getCertificates();
                Iterator<?> itr = certificates.iterator();

                boolean flagIssuer = false;

                while (itr.hasNext() && !flagIssuer) {
                    X509Certificate cert = (X509Certificate) itr.next();
                    String issuerInCert = cert.getIssuerX500Principal().getName();
                    // This is a substring test: with expected issuer "Foo", the issuer "CN=Foo
                    // Ltd,O=X" also matches, and an empty certificate collection reports nothing.
                    if (issuerInCert.contains("CN=" + expectedIssuer)) {
                        flagIssuer = true;
                    }
                }
                if (flagIssuer) {
                    Assessment assessment = new Assessment(1545L, this);
                    if (asset.getMetadata() != null) {
                        assessment.accept(new ResourceRecord(asset));
                    }
                    emitter.report(archive, assessment);
                }

            } catch (ManifestException e) {
                throw new EvaluationException(e);
            } catch (Throwable e) {
                // Any other failure, including an element that is not an X509Certificate, is
                // wrapped the same way.
                throw new EvaluationException(e);
            }

    }

    @Override
    public boolean isOk() {
        return true;
    }

}
