/*
 * Evaluator that scans an APK's layout XML files and its AndroidManifest.xml for attribute values
 * longer than a size limit. evaluate first loads resources.arsc into a TableContext, then reopens
 * the archive and passes each matching entry through that same TableContext, which is reset and
 * pointed at the entry before its attributes are checked. Each attribute over the limit produces
 * its own assessment. Parse errors in one entry are logged and scanning moves on, while other
 * failures end the evaluation as an EvaluationException.
 */
package com.peltara.signing;

import com.peltara.arsc.TableContext;
import com.peltara.buffer.ArchiveException;
import com.peltara.buffer.IoUtils;
import com.peltara.buffer.ZipUtils;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.zip.ZipStreamReader;
import com.peltara.scanindex.ResourceRecord;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceScanner extends AbstractStatus implements Evaluator {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ResourceScanner.class);

    private final int manifestThreshold;

    private final int layoutThreshold;

    public ResourceScanner() {
        // The default limits are 131072 characters for the manifest and 196608 for layout files.
        this(128 * 1024, 192 * 1024);
    }

    public ResourceScanner(int manifestThreshold, int layoutThreshold) {
        super(1);
        this.manifestThreshold = manifestThreshold;
        this.layoutThreshold = layoutThreshold;
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        ZipStreamReader zipStream = null;

        if (asset instanceof ApkArchive == false) {
            return;
        }

        ApkArchive archive = (ApkArchive) asset;

        try {
            TableContext resources = new TableContext();

            try {
                zipStream = archive.openZipStream();
                // An ArchiveException here is logged as a missing resources.arsc and does not stop
                // the scan; entries are then parsed with no table loaded.
                resources.loadResourceTable(ZipUtils.findEntry(zipStream, "resources.arsc").openStream());
            } catch (ArchiveException x) {
                log.info("No resources.arsc file - not expanding");
            } finally {
                IoUtils.closeQuietly(zipStream);
            }

            // The first stream was read forward to find the table and then closed, so a fresh
            // stream is needed to walk every entry from the start.
            zipStream = archive.openZipStream();

            ZipStreamReader.ZipStreamEntry zipEntry = zipStream.nextEntry();
            while (zipEntry != null) {
                // The prefix also matches variant folders such as res/layout-land.
                if (zipEntry.getName().startsWith("res/layout")) {
                    // processing resource layouts
                    processXmlResource(zipEntry, layoutThreshold, resources, archive, emitter);
                } else if (zipEntry.getName().equals("AndroidManifest.xml")) {
                    processXmlResource(zipEntry, manifestThreshold, resources, archive, emitter);
                }
                zipEntry = zipStream.nextEntry();
            }
        } catch (Throwable e) {
            throw new EvaluationException(e);
        } finally {
            IoUtils.closeQuietly(zipStream);
        }
    }

    private void processXmlResource(ZipStreamReader.ZipStreamEntry zipEntry, int tooLong, TableContext resources,
            ApkArchive app, Emitter emitter) throws IOException, XmlPullParserException {
        // One TableContext is shared across entries, so it is reset and given the new entry's
        // stream each time.
        resources.reset();
        resources.setInput(zipEntry.openStream(), "UTF-8");

        try {
            checkAttributes(resources, tooLong, app, emitter);
        } catch (com.peltara.arsc.ResourceFormatException x) {
            log.warn(String.format("Error processing Android resource %s", zipEntry.getName()), x);
        } catch (XmlPullParserException e) {
            log.warn(String.format("Error processing Android resource %s", zipEntry.getName()), e);
        }
    }

    /**
     * Checks all attributes present in all elements in the parsed xml for the occurrence on an overly long attribute,
     * reporting an assessment for every such attribute.
     */
    private void checkAttributes(TableContext resources, int tooLong, ApkArchive app, Emitter emitter) 
            throws IOException, XmlPullParserException {

        // Only START_TAG events are examined; text and end tags are skipped until END_DOCUMENT.
        int eventType = resources.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
            case XmlPullParser.START_TAG: {
                for (int i = 0; i < resources.getAttributeCount(); i++) {
                    String stringValue = resources.getAttributeValue(i);

                    // The test is strictly greater: with the manifest default, a 131073-character
                    // value is reported and a 131072-character one is not.
                    if (stringValue.length() > tooLong) {
                        Assessment a = new Assessment(2116L, this);
                        if (app.getMetadata() != null) {
                            a.accept(new ResourceRecord(app));
                        }
                        emitter.report(app, a);
                    }
                }
                break;
            }
            }
            eventType = resources.next();
        }
    }
}
