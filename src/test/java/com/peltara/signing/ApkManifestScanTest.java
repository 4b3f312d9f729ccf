package com.peltara.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.appssecurity.security.SecurityScanEmitter;
import com.peltara.arsc.BinaryXml;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Assessment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkManifestScanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApkArchive apk(String label) throws Exception {
        File file = folder.newFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        out.putNextEntry(new ZipEntry("classes.dex"));
        out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        out.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        out.write(new BinaryXml()
                .start("manifest", "package", "com.example.flashlight")
                .start("application", "label", label)
                .start("activity", "name", ".Main", "exported", true).end("activity")
                .end("application").end("manifest").build());
        out.close();
        return new ApkArchive(file);
    }

    private static List<Acceptor> scan(ApkArchive apk) throws Exception {
        SecurityScanEmitter emitter = new SecurityScanEmitter(false, true);
        new ResourceScanner(64, 64).evaluate(apk, emitter);
        return emitter.getAssertions(apk);
    }

    @Test(timeout = 30_000)
    public void overlongManifestLabelIsAssessedAndPlainOneIsClean() throws Exception {
        StringBuilder label = new StringBuilder();
        while (label.length() <= 64) {
            label.append("Flashlight ");
        }

        List<Acceptor> found = scan(apk(label.toString()));
        assertEquals(1, found.size());
        assertEquals(2116L, ((Assessment) found.get(0)).getAssessmentId());

        assertTrue(scan(apk("Flashlight")).isEmpty());
    }
}
