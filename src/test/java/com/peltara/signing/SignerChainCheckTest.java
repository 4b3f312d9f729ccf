package com.peltara.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.appssecurity.security.SecurityScanEmitter;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.AssetAssertion;
import com.peltara.scan.asset.EvaluationException;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The v1 (JAR) signature of an APK: META-INF/CERT.SF and its PKCS#7 block META-INF/CERT.RSA. */
@RunWith(RobolectricTestRunner.class)
public class SignerChainCheckTest {

    private static final byte[] SF = "Signature-Version: 1.0\r\nCreated-By: test\r\n\r\n".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static ContentSigner signer(PrivateKey key) throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(key);
    }

    private static X509Certificate certificate(String subject, String issuer, PublicKey key, PrivateKey signedBy)
            throws Exception {
        X509CertificateHolder holder = new JcaX509v3CertificateBuilder(new X500Name(issuer), BigInteger.ONE,
                new Date(0), new Date(4102444800000L), new X500Name(subject), key).build(signer(signedBy));
        return new JcaX509CertificateConverter().getCertificate(holder);
    }

    /** The signature block of the .SF file, signed with the key and carrying the given certificates. */
    private static byte[] block(PrivateKey key, X509Certificate signerCert, List<X509Certificate> carried)
            throws Exception {
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                new JcaDigestCalculatorProviderBuilder().build()).build(signer(key), signerCert));
        generator.addCertificates(new JcaCertStore(carried));
        return generator.generate(new CMSProcessableByteArray(SF), false).getEncoded();
    }

    private ApkArchive apk(byte[] block) throws Exception {
        File file = folder.newFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        out.putNextEntry(new ZipEntry("classes.dex"));
        out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        out.putNextEntry(new ZipEntry("META-INF/CERT.SF"));
        out.write(SF);
        out.putNextEntry(new ZipEntry("META-INF/CERT.RSA"));
        out.write(block);
        out.close();
        return new ApkArchive(file);
    }

    private static List<Acceptor> check(ApkArchive apk) throws Exception {
        SecurityScanEmitter emitter = new SecurityScanEmitter(false, true);
        new SignerChainCheck().evaluate(apk, emitter);
        return emitter.getAssertions(apk);
    }

    @Test(timeout = 60_000)
    public void selfSignedSignerIsCleanAndOneWhoseIssuerDidNotSignIsReported() throws Exception {
        KeyPair developer = keys();
        X509Certificate self = certificate("CN=Flashlight", "CN=Flashlight", developer.getPublic(),
                developer.getPrivate());
        assertTrue(check(apk(block(developer.getPrivate(), self, Collections.singletonList(self)))).isEmpty());

        // The signer names a CA that is in the block, but the CA's key never signed it.
        KeyPair ca = keys();
        X509Certificate caCert = certificate("CN=Example CA", "CN=Example CA", ca.getPublic(), ca.getPrivate());
        X509Certificate forged = certificate("CN=Flashlight", "CN=Example CA", developer.getPublic(),
                developer.getPrivate());
        List<Acceptor> found = check(apk(block(developer.getPrivate(), forged, Arrays.asList(forged, caCert))));
        assertEquals(2, found.size());
        assertEquals("invalid_signer_chain", ((AssetAssertion) found.get(0)).getAssetPath());
        assertEquals(2342L, ((Assessment) found.get(1)).getAssessmentId());
    }

    @Test(timeout = 60_000)
    public void blockWithoutTheSignerCertificateIsReportedAndGarbageFailsTheCheck() throws Exception {
        KeyPair developer = keys();
        X509Certificate self = certificate("CN=Flashlight", "CN=Flashlight", developer.getPublic(),
                developer.getPrivate());
        List<Acceptor> found = check(apk(block(developer.getPrivate(), self,
                Collections.<X509Certificate>emptyList())));
        assertEquals(2, found.size());
        assertEquals("invalid_signature", ((AssetAssertion) found.get(0)).getAssetPath());
        assertEquals(1518L, ((Assessment) found.get(1)).getAssessmentId());

        try {
            check(apk(new byte[] {0x30, 0x03, 0x02, 0x01, 0x01}));
            throw new AssertionError("an unparseable block must fail the evaluation");
        } catch (EvaluationException expected) {
        }
    }
}
