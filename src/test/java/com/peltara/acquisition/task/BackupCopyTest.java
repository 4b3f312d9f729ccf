package com.peltara.acquisition.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.peltara.newsroom.storage.file.persist.FilePersister;
import com.peltara.upload.backup.QuarantinedBinary;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

/**
 * A backup copy is stored camouflaged and reads back as the original binary.
 */
public class BackupCopyTest {

    @Test
    public void backupIsCamouflagedOnDiskAndReadsBackAsTheOriginal() throws Exception {
        byte[] original = new byte[10000];
        new Random(3).nextBytes(original);
        File src = File.createTempFile("src", ".apk");
        File dest = File.createTempFile("backup", ".bin");
        src.deleteOnExit();
        dest.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(original);
        }
        FilePersister camouflager = new FilePersister();

        AcquisitionTask.copyFile(src, dest, camouflager);

        assertFalse(Arrays.equals(original, Files.readAllBytes(dest.toPath())));
        QuarantinedBinary backup = new QuarantinedBinary("sha1", original.length, dest.getPath(), camouflager);
        backup.open();
        try {
            assertArrayEquals(Arrays.copyOfRange(original, 4096, 6096), backup.read(4096, 2000));
        } finally {
            backup.close();
        }
    }
}
