/*
 * Converts a ConnectionResult into a ProbingResult message: the probed URL, the resolved IP, the
 * negotiated cipher suite and TLS version, and one HostCertificate for each chain entry. Values a
 * probe never set pass through as the ConnectionResult placeholders, such as empty strings and an
 * empty chain.
 */
package com.peltara.probe;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.bluffdale.messages.security.HostCertificate;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.bluffdale.messages.security.TLSProtocolParameters;
import com.peltara.targeting.mode.Endpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ProbeResultMapper {

    private static final Logger logger = LoggerFactory.getLogger(ProbeResultMapper.class);

    static final okio.ByteString EMPTY_HASH = okio.ByteString.EMPTY;

    public ProbingResult toProbingResult(Endpoint endpoint, ConnectionResult result) {

        ProbingResult.Builder protobuf = new ProbingResult.Builder();
        protobuf.endpoint(result.getProbedUrl());
        protobuf.resolved_ip_address(result.getProbedIp());
        protobuf.negotiated_tls_parameters(toTlsParameters(result));

        List<HostCertificate> hostCerts = new ArrayList<HostCertificate>();
        for (CertificateChainEntry certEntry: result.getCertificateChain()) {
            HostCertificate.Builder certBuilder = new HostCertificate.Builder();
            try {
                // If encoding fails the error is logged and the certificate is still added without
                // encoded bytes, so the output chain keeps the input's length and order.
                certBuilder.encoded_certificate(okio.ByteString.of(certEntry.getCertificate().getEncoded()));
            } catch (CertificateEncodingException e) {
                logger.error("Unable to get certificate bytes when creating probing result", e);
            }
            // Without an SPKI hash the entry gets empty bytes and is marked untrusted whatever
            // isTrustedRoot says; otherwise the UTF-8 bytes of the hash string are sent as they
            // are.
            if (certEntry.getSpkiHash() == null) {
                certBuilder.spki_hash(EMPTY_HASH);
                certBuilder.trusted(false);
            } else {
                certBuilder.spki_hash(okio.ByteString.of(
                        certEntry.getSpkiHash().getBytes(Charsets.UTF8)));
                certBuilder.trusted(certEntry.isTrustedRoot());
            }
            hostCerts.add(certBuilder.build());
        }
        protobuf.certificate_chain(hostCerts);
        return protobuf.build();
    }

    /**
     * Both values come straight from the result, so a non-200 HTTPS probe or an HTTP probe yields
     * an empty cipher suite and version.
     */
    private TLSProtocolParameters toTlsParameters(ConnectionResult connResult) {
        TLSProtocolParameters.Builder tlsBuilder = new TLSProtocolParameters.Builder();
        tlsBuilder.cipher_suite(connResult.getCipherSuite());
        tlsBuilder.version(connResult.getTlsProtocol());
        return tlsBuilder.build();
    }
}
