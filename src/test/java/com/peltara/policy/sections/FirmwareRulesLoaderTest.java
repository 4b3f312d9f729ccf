package com.peltara.policy.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peltara.ota.OtaComponent;
import com.peltara.policy.heuristic.xml.HeuristicGroupParser;
import com.peltara.rootdetection2.RootDetectionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirmwareRulesLoaderTest {

    @Test
    public void firmwareRulesGroupBecomesRootDetectionRules() throws Exception {
        // Two rules as varints (id, enabled code, minimum version, priority): SELinux getenforce
        // (id 7) from version 5 with assessment 123, and id 9, which no detection type has.
        byte[] rules = {2, 7, 1, 5, 123, 9, 1, 0, 1};
        String xml = "<heuristic-group id=\"42\"><heuristic type=\"42\"><param>"
                + Base64.getEncoder().encodeToString(rules)
                + "</param></heuristic></heuristic-group>";
        XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
        xpp.setInput(new StringReader(xml));
        xpp.nextTag();
        OtaComponent pipeline = new OtaComponent();

        HeuristicGroupParser.parse(xpp, pipeline);

        List<FirmwareRulesPolicy.FirmwareRule> parsed = pipeline.getHashModel().getRules();
        assertEquals(2, parsed.size());
        RootDetectionRule selinux = RootDetectionRule.fromOtaRule(parsed.get(0), 5);
        assertEquals(RootDetectionRule.DetectionType.SELINUX_GETENFORCE, selinux.getDetectionType());
        assertEquals(123L, selinux.getAssessmentId());
        assertTrue(selinux.isEnabled());
        assertFalse(RootDetectionRule.fromOtaRule(parsed.get(0), 4).isEnabled());
        assertNull(RootDetectionRule.fromOtaRule(parsed.get(1), 5));
    }

    @Test(expected = IOException.class)
    public void ruleCountBeyondTheDataIsRejected() throws Exception {
        new FirmwareRulesPolicy().read(new ByteArrayInputStream(new byte[] {5, 7, 1, 5, 123}));
    }
}
