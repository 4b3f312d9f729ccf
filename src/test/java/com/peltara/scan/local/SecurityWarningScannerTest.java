package com.peltara.scan.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityScanEmitter;
import com.peltara.ota.OtaComponent;
import com.peltara.ota.policy.PolicyParser;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.signing.SignerChainCheck;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The verdict: a scan's assessments, looked up in the policy's knowledgebase, make a threat or not. */
@RunWith(RobolectricTestRunner.class)
public class SecurityWarningScannerTest {

    private static final String POLICY = "<policy version=\"2\" timestamp=\"1\"><knowledgebase>"
            + "<assessment id=\"2342\"><type>Security</type><name>Broken signer</name><severity>6</severity>"
            + "<response id=\"2\">Alert</response><classification id=\"9\">Trojan</classification></assessment>"
            + "<assessment id=\"1545\"><type>Privacy</type><name>Issuer</name><severity>1</severity>"
            + "<response id=\"2\">Alert</response><classification id=\"9\">Trojan</classification></assessment>"
            + "</knowledgebase></policy>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileResource scanned(SecurityWarningScanner scanner, String name, long assessment) throws Exception {
        FileResource file = new FileResource(folder.newFile(name));
        SecurityScanEmitter emitter = new SecurityScanEmitter(true, true);
        emitter.setProperty("scan_scope", ScanScope.FULL_SCAN);
        emitter.report(file, new Assessment(assessment, new SignerChainCheck()));
        // Scans run off the main thread, as the app's do (their warnings go out to metron).
        Executors.newSingleThreadExecutor().submit(() -> scanner.check(file, emitter)).get();
        return file;
    }

    /** The policy in force knows a security assessment (2342) and a privacy one (1545). */
    public static void loadPolicy() throws Exception {
        FindingRegistry registry = FindingRegistry.getInstance();
        registry.reset();
        PolicyParser.parsePolicy(new ByteArrayInputStream(POLICY.getBytes("UTF-8")), new OtaComponent(), registry);
        registry.swapBuffers();
    }

    @Test
    public void securityAssessmentBecomesAnActiveThreatAndOtherCategoriesDoNot() throws Exception {
        loadPolicy();
        SecurityWarningScanner scanner = new SecurityWarningScanner(RuntimeEnvironment.getApplication());
        SecurityStore store = SecurityStore.getInstance();

        FileResource threat = scanned(scanner, "broken.apk", 2342L);
        assertEquals(2342L, store.getResource(threat.getUri()).getThreat().getAssessmentId());

        FileResource privacy = scanned(scanner, "issuer.apk", 1545L);
        assertNull(store.getResource(privacy.getUri()));
        assertNull(store.getResourceByUri(privacy.getUri()));
    }
}
