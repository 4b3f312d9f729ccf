/*
 * Turns a package's signing certificates into CertChain values. Each certificate is identified by
 * two SHA-1 digests: one of its encoded public key and one of its signature bytes. Every Signature
 * in the PackageInfo is parsed as X.509, and ChainResolver groups all of the parsed certificates
 * into chains. Each resolved chain then becomes one CertChain, with identifiers in the order the
 * chain lists them. If a signature fails to parse, the whole call fails with a
 * GeneralSecurityException, and no partial result is returned.
 */
package com.peltara.newsroom.fingerprint;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.peltara.buffer.IoUtils;
import com.peltara.clock.util.DigestUtil;
import com.peltara.newsroom.certificates.ChainResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Extract {@link CertChain} from {@link PackageInfo}.
 */
public class CertificateChainExtractor {

  private static final Logger log = LoggerFactory.getLogger(CertificateChainExtractor.class);

  /**
   * Get certificate chains of given package
   *
   * @param packageInfo Package info
   * @return Collection of chains
   */
  public Collection<CertChain> extractChains(android.content.pm.PackageInfo packageInfo)
      throws GeneralSecurityException, IOException {

    Collection<CertChain> extractedChains = new ArrayList<>();

    // A null signatures array produces an empty collection rather than an exception, so on a
    // normal return the result is never null.
    if (packageInfo.signatures == null) {
      log.error("No signatures for " + packageInfo.packageName);
      return extractedChains;
    }

    // One factory instance parses every signature in the loop below.
    CertificateFactory factory = CertificateFactory.getInstance("X.509");
    List<X509Certificate> certificates = new ArrayList<>();
    for (Signature signature : packageInfo.signatures) {
      ByteArrayInputStream byteArrayInputStream = null;
      try {
        byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
        // Bytes that do not parse make generateCertificate throw a CertificateException, which
        // ends the whole extraction. The cast relies on an "X.509" factory producing
        // X509Certificate objects.
        X509Certificate cert =
            (X509Certificate) factory.generateCertificate(byteArrayInputStream);
        certificates.add(cert);
      } finally {
        IoUtils.closeQuietly(new Closeable[]{byteArrayInputStream});
      }

    }
    // All of the package's certificates go to the resolver together, so how they are split into
    // chains is decided there.
    for (List<X509Certificate> chain : ChainResolver.resolveChains(certificates)) {
      CertChain.Builder builder = CertChain.builder();
      for (X509Certificate cert : chain) {
        // getEncoded gives the key's standard encoded form, so equal keys give equal digests even
        // when they come from different certificates.
        byte[] publicKeySha1 = DigestUtil.sha1(cert.getPublicKey().getEncoded());

        byte[] signatureSha1 = DigestUtil.sha1(cert.getSignature());

        CertChain.Identifier.Builder certificateIdentifierBuilder =
            CertChain.Identifier.builder();
        certificateIdentifierBuilder.publicKeySha1(publicKeySha1);
        certificateIdentifierBuilder.signatureSha1(signatureSha1);
        builder.addIdentifier(certificateIdentifierBuilder.build());
      }
      extractedChains.add(builder.build());
    }
    return extractedChains;
  }
}
