package com.peltara.h.a.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.BinaryXml;
import com.peltara.arsc.ResourceFormatException;
import com.peltara.arsc.TableContext;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;

public class ManifestReadingTest {

    private static TableContext open(byte[] xml) throws Exception {
        TableContext context = new TableContext();
        context.setInput(new ByteArrayInputStream(xml), "UTF-8");
        return context;
    }

    @Test
    public void exportedIsReadAsTypedBooleanOnlyWhereDeclared() throws Exception {
        TableContext context = open(new BinaryXml()
                .start("activity", "name", ".Hidden", "exported", false)
                .start("receiver", "name", ".Open", "exported", true)
                .start("service", "name", ".Plain")
                .end("service").end("receiver").end("activity").build());

        assertEquals(XmlPullParser.START_TAG, context.next());
        assertFalse(context.getOptionalBoolean(null, AttributeName.EXPORTED).get());
        assertEquals(".Hidden", context.getOptionalString(BinaryXml.ANDROID_NS, AttributeName.NAME).get());
        context.next();
        assertTrue(context.getOptionalBoolean(null, AttributeName.EXPORTED).get());
        context.next();
        assertFalse(context.getOptionalBoolean(null, AttributeName.EXPORTED).isPresent());
        // on an end tag the element's attributes are gone: exported must be read before the children
        context.next();
        assertEquals(XmlPullParser.END_TAG, context.getEventType());
        assertFalse(context.getOptionalString(null, AttributeName.NAME).isPresent());
    }

    @Test(timeout = 10_000)
    public void componentWalkStopsAtItsOwnEndTag() throws Exception {
        ManifestContext manifest = new ManifestContext() {
            @Override
            public ManifestApplication getApplication() {
                return null;
            }

            @Override
            public String getDefaultName() {
                return "com.example.demo";
            }
        };
        TableContext context = open(new BinaryXml()
                .start("application", "label", "Demo").end("application").build());
        context.next();
        ManifestApplication application = ManifestApplication.parse(context, manifest);

        context.setInput(new ByteArrayInputStream(new BinaryXml()
                .start("application")
                .start("activity", "name", ".Main", "exported", false)
                .start("intent-filter")
                .start("action", "name", "android.intent.action.MAIN").end("action")
                .end("intent-filter")
                .start("meta-data", "name", "k", "value", "v").end("meta-data")
                .end("activity")
                .start("service", "name", ".Sync").end("service")
                .end("application").build()), "UTF-8");
        context.next();
        context.next();
        ManifestActivity activity = ManifestActivity.parse(context, application);

        assertEquals(1, activity.getIntentFilters().size());
        assertEquals("Demo", activity.getLabel());
        assertEquals(Arrays.asList(XmlPullParser.END_TAG, 2), Arrays.asList(context.getEventType(), context.getDepth()));
        assertEquals("activity", context.getName());
        assertEquals(XmlPullParser.START_TAG, context.next());
        assertEquals("service", context.getName());
    }

    @Test
    public void chunkRunningPastTheFileIsRejected() throws Exception {
        byte[] xml = new BinaryXml().start("manifest", "package", "com.example").end("manifest").build();
        TableContext context = open(Arrays.copyOf(xml, xml.length - 4));
        try {
            context.next();
            context.next();
            fail("truncated end element was read");
        } catch (ResourceFormatException expected) {
            // the scanner logs the file and goes on with the next one
        }
    }
}
