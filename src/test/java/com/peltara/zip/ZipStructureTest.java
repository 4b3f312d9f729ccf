package com.peltara.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peltara.appssecurity.security.SecurityScanEmitter;
import com.peltara.buffer.IoUtils;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.filter.ArchiveResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipStructureTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(bytes);
        out.putNextEntry(new ZipEntry(name));
        out.write(content.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
        out.close();
        return bytes.toByteArray();
    }

    /** The archive's central directory, located through its end record (no comment). */
    private static ByteBuffer centralDirectory(byte[] zip) {
        ByteBuffer buffer = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(buffer.getInt(zip.length - 22 + 16));
        return buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    private File write(byte[]... parts) throws Exception {
        File file = folder.newFile();
        FileOutputStream out = new FileOutputStream(file);
        for (byte[] part : parts) {
            out.write(part);
        }
        out.close();
        return file;
    }

    @Test
    public void brokenCentralDirectorySignatureIsThrown() throws Exception {
        byte[] zip = zip("classes.dex", "dex\n035");
        centralDirectory(zip).put(0, (byte) 'X');
        ZipStreamReader reader = new ZipStreamReader(write(zip));
        try {
            reader.nextEntry();
            fail("a central directory header without its signature was read");
        } catch (ZipStructureException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void bytesBeforeTheArchiveAreCollectedAndEntriesStillRead() throws Exception {
        ZipStreamReader reader = new ZipStreamReader(write("#!/bin/sh\n".getBytes(StandardCharsets.UTF_8),
                zip("payload.txt", "hello")));
        try {
            ZipStreamReader.ZipStreamEntry entry = reader.nextEntry();
            assertEquals("payload.txt", entry.getName());
            assertEquals("hello", new String(IoUtils.readToByteArray(entry.openStream()), StandardCharsets.UTF_8));
            assertNull(reader.nextEntry());
            assertEquals(1, reader.getErrors().size());
            assertTrue(reader.getErrors().get(0).getMessage().startsWith("UNEXPECTED_BYTES_BEFORE_ZIP_FILE"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void validatorReportsCompressedSizeBeyondTheFile() throws Exception {
        byte[] zip = zip("AndroidManifest.xml", "manifest");
        centralDirectory(zip).putInt(20, 0x10000);
        ArchiveResource archive = new ArchiveResource(write(zip));
        SecurityScanEmitter emitter = new SecurityScanEmitter(false, true);

        new ZipStructureValidator().evaluate(archive, emitter);

        Acceptor assessment = emitter.getAssertions(archive).get(1);
        assertEquals(1460L, ((Assessment) assessment).getAssessmentId());
    }

    /**
     * The end record is found at the first offset it can have: at the start of an archive with no
     * entries, which is only its 22 bytes, and before a comment of the most bytes allowed.
     */
    @Test
    public void endRecordAtItsFirstPossibleOffsetIsFound() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ZipOutputStream(bytes).close();
        new ZipStructureValidator().evaluate(new ArchiveResource(write(bytes.toByteArray())),
                new SecurityScanEmitter(false, true));

        bytes.reset();
        ZipOutputStream out = new ZipOutputStream(bytes);
        out.putNextEntry(new ZipEntry("payload.txt"));
        out.setComment(new String(new char[65535]).replace('\0', 'c'));
        out.close();
        ZipStreamReader reader = new ZipStreamReader(write(bytes.toByteArray()));
        try {
            assertEquals("payload.txt", reader.nextEntry().getName());
        } finally {
            reader.close();
        }
    }
}
