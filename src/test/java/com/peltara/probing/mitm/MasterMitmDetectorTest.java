package com.peltara.probing.mitm;

import static org.junit.Assert.assertEquals;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.probe.CertificateChainEntry;
import com.peltara.probe.ConnectionResult;
import com.peltara.targeting.mode.HttpEndpoint;
import com.peltara.targeting.mode.HttpsEndpoint;
import com.peltara.targeting.mode.MitmConfig;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Probe results as the probe builds them, judged by MasterMitmDetector running the detectors in
 * MitmDetectorFactory's order (without the VPN detector, which needs the app's components).
 */
public class MasterMitmDetectorTest {
    private static final String STRONG = "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256";
    private static final String WEAK = "TLS_RSA_WITH_AES_128_CBC_SHA";

    private final MasterMitmDetector detector = new MasterMitmDetector(
            new ProtocolParametersMitmDetector(),
            new CertificateChainMitmDetector(),
            new SslStrippingDetector());

    private final KeyPair rootKey = keyPair();
    private final X509Certificate root = cert("CN=Real Root", rootKey, "CN=Real Root", rootKey);
    private final X509Certificate leaf = cert("CN=probe.example.com", keyPair(), "CN=Real Root", rootKey);
    // What an intercepting proxy presents: its own key, signed by a CA the user installed, so
    // the trust manager accepts it.
    private final KeyPair proxyKey = keyPair();
    private final X509Certificate proxyCa = cert("CN=Proxy CA", proxyKey, "CN=Proxy CA", proxyKey);
    private final X509Certificate proxyLeaf = cert("CN=probe.example.com", keyPair(), "CN=Proxy CA", proxyKey);

    private final HttpsEndpoint pinned = new HttpsEndpoint("https://probe.example.com/",
            Arrays.asList(spki(leaf), spki(root)), Collections.singletonList("TLSv1.2"),
            Arrays.asList(STRONG, WEAK));

    @Test
    public void httpsProbe_pinnedChainPasses_foreignChainOrCipherDowngradeIsFlagged_exemptChainIsNot() {
        assertEquals(none(), detect(tls(STRONG, leaf, root), pinned, config()));

        // Certificate chain rule: trusted, but not the pinned keys.
        assertEquals(EnumSet.of(AnomalousProperties.HOST_CERTIFICATE),
                detect(tls(STRONG, proxyLeaf, proxyCa), pinned, config()));

        // Protocol rule: both sides support the preferred suite, yet the weaker one was used.
        assertEquals(EnumSet.of(AnomalousProperties.PROTOCOL_PARAMETERS),
                detect(tls(WEAK, leaf, root), pinned, config()));

        // An exempt key anywhere in the chain (e.g. a known corporate proxy) silences both rules.
        assertEquals(none(), detect(tls(WEAK, proxyLeaf, proxyCa), pinned, config(spki(proxyCa))));
    }

    @Test
    public void httpProbe_pageWithHttpsLinksPasses_strippedLinksAreFlagged() {
        HttpEndpoint page = new HttpEndpoint("http://probe.example.com/", "abc123", null,
                Collections.singletonList("https://Login.Example.com/signin"));
        String body = "<html><title>Lookout Mobile Security</title>"
                + "<a href=\"%s://login.example.com/signin\">Sign in</a></html>";

        assertEquals(none(), detect(http(String.format(body, "https")), page, config()));
        assertEquals(EnumSet.of(AnomalousProperties.LINK_PROFILE),
                detect(http(String.format(body, "http")), page, config()));
    }

    private Set<AnomalousProperties> detect(ConnectionResult result,
                                            com.peltara.targeting.mode.Endpoint endpoint,
                                            MitmConfig config) {
        return detector.detect(result, endpoint, config);
    }

    private static Set<AnomalousProperties> none() {
        return EnumSet.noneOf(AnomalousProperties.class);
    }

    private static MitmConfig config(String... exemptSpkiHashes) {
        return new MitmConfig(true, null, null, null, null, null, Arrays.asList(exemptSpkiHashes));
    }

    private static ConnectionResult tls(String cipher, X509Certificate... chain) {
        return new ConnectionResult.Builder("https://probe.example.com/")
                .setResponseCode(200)
                .setTlsProtocol("TLSv1.2")
                .setCipherSuite(cipher)
                .setCipherSuites(Arrays.asList(STRONG, WEAK), Arrays.asList(STRONG, WEAK))
                .setTrustManagerResult(ConnectionResult.TrustResult.SUCCESS)
                .setCertificateChain(entries(chain))
                .build();
    }

    private static ConnectionResult http(String body) {
        return new ConnectionResult.Builder("http://probe.example.com/")
                .setResponseCode(200)
                .setResponseBody(body)
                .setContentHash("abc123")
                .setHttpsLinkCount(1)
                .build();
    }

    /** Chain entries as the probe makes them, so their SPKI hashes come from production code. */
    private static List<CertificateChainEntry> entries(X509Certificate... chain) {
        try {
            Class<?> utilClass = Class.forName("com.peltara.probe.CertificateUtil");
            Constructor<?> utilCtor = utilClass.getDeclaredConstructor();
            utilCtor.setAccessible(true);
            Object util = utilCtor.newInstance();
            Constructor<CertificateChainEntry> ctor = CertificateChainEntry.class
                    .getDeclaredConstructor(Certificate.class, utilClass, boolean.class);
            ctor.setAccessible(true);
            CertificateChainEntry[] result = new CertificateChainEntry[chain.length];
            for (int i = 0; i < chain.length; i++) {
                result[i] = ctor.newInstance(chain[i], util, true);
            }
            return Arrays.asList(result);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lower-case hex SHA-256 of the certificate's SubjectPublicKeyInfo, as pins are written. */
    private static String spki(X509Certificate cert) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(cert.getPublicKey().getEncoded())) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static X509Certificate cert(String subject, KeyPair subjectKey, String issuer, KeyPair issuerKey) {
        try {
            Date now = new Date();
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                    new X500Name(issuer), BigInteger.valueOf(now.getTime()),
                    new Date(now.getTime() - 86_400_000L), new Date(now.getTime() + 86_400_000L),
                    new X500Name(subject), subjectKey.getPublic());
            return new JcaX509CertificateConverter().getCertificate(builder.build(
                    new JcaContentSignerBuilder("SHA256withECDSA").build(issuerKey.getPrivate())));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
