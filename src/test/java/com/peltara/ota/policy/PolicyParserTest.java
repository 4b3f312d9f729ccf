package com.peltara.ota.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.ota.OtaComponent;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

/** The OTA policy file: its header, heuristic groups and knowledgebase, read in one pass. */
@RunWith(RobolectricTestRunner.class)
public class PolicyParserTest {

    private static OtaComponent parse(String policy, FindingRegistry registry) throws Exception {
        return (OtaComponent) PolicyParser.parsePolicy(new ByteArrayInputStream(policy.getBytes("UTF-8")),
                new OtaComponent(), registry);
    }

    @Test
    public void everySectionOfThePolicyIsRead() throws Exception {
        // one firmware (root detection) rule: SELinux getenforce (id 7) from version 5, assessment 123
        String rules = Base64.getEncoder().encodeToString(new byte[] {1, 7, 1, 5, 123});
        FindingRegistry registry = new FindingRegistry() { };
        OtaComponent pipeline = parse("<policy version=\"2.1\" timestamp=\"1700\">"
                + "<unknown><assessment id=\"1\"/></unknown>"
                + "<heuristic-group id=\"42\"><heuristic type=\"42\"><param>" + rules + "</param></heuristic>"
                + "</heuristic-group>"
                + "<knowledgebase><assessment id=\"2342\"><type>Security</type><name>Broken signer</name>"
                + "<severity>6</severity><response id=\"2\">Alert</response><summary>s</summary></assessment>"
                + "</knowledgebase></policy>", registry);

        assertEquals(1700L, pipeline.getTimeout());
        assertEquals(1, pipeline.getHashModel().getRules().size());
        ScanFinding finding = registry.findByHandle(2342L);
        assertEquals(RiskCategory.SECURITY, finding.getCategory());
        assertEquals(6, finding.getSeverity().getLevel());
        assertEquals(AssessmentResponse.ALERT, finding.getError());
        // findings carry the policy's timestamp, which later decides between policy and history
        assertEquals(1700L, finding.getTimestamp());
        // an assessment outside the knowledgebase is not registered
        assertNull(registry.findByHandle(1L));
    }

    @Test(expected = XmlPullParserException.class)
    public void policyWithoutANumericVersionIsRefused() throws Exception {
        parse("<policy version=\"beta\" timestamp=\"1\"/>", new FindingRegistry() { });
    }
}
