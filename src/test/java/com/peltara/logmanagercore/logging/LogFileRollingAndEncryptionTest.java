package com.peltara.logmanagercore.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.components.Components;
import com.peltara.logmanagercore.LogManagerComponent;
import com.peltara.logmanagercore.LogManagerProvider;
import com.peltara.logmanagercore.internal.encryption.PeriodicEncryptionTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class LogFileRollingAndEncryptionTest {

    private static final int MAX_FILE_SIZE = 300;
    private static final int MAX_FILE_COUNT = 2;
    private static final int RECORDS = 30;

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private File dir;
    private LogManagerImpl manager;

    @Before
    public void setUp() {
        dir = new File(tmp.getRoot(), "logs");
        Application application = RuntimeEnvironment.getApplication();
        LogManagerProvider settings = new LogManagerProvider() {
            @Override
            public String getLogFilesDirectoryPath() {
                return dir.getPath();
            }

            @Override
            public String getLogFileHeader() {
                return "HDR";
            }

            @Override
            public int getLogFileMaxSize() {
                return MAX_FILE_SIZE;
            }

            @Override
            public int getMaxNumberOfLogFiles() {
                return MAX_FILE_COUNT;
            }
        };
        LogManagerComponent component = new LogManagerComponent() {
            @Override
            public LogManagerProvider logManagerProvider() {
                return settings;
            }

            @Override
            public Application getApplication() {
                return application;
            }
        };
        Components.setComponentProvider(() -> component);
        manager = new LogManagerImpl(application, null);
    }

    @After
    public void tearDown() {
        manager.setLogFilesEncryptionEnabled(false);
        Components.setComponentProvider(null);
    }

    @Test
    public void filesRollAtSizeLimitAndKeepOnlyCountNewest() throws Exception {
        writeRecords();

        assertTrue(new File(dir, "LookoutLogFile_0.log").exists());
        assertTrue(new File(dir, "LookoutLogFile_1.log").exists());
        assertFalse(new File(dir, "LookoutLogFile_2.log").exists());

        String newest = read(new File(dir, "LookoutLogFile_0.log"));
        String older = read(new File(dir, "LookoutLogFile_1.log"));
        // A file is rotated once it reaches the limit, so it can exceed it by at most one record.
        int oneRecord = newest.indexOf('\n') + 1 + "INFO: msg-00\n".length() + 30;
        assertTrue(newest.length() < MAX_FILE_SIZE + oneRecord);
        assertTrue(older.length() >= MAX_FILE_SIZE);
        assertTrue(older.length() < MAX_FILE_SIZE + oneRecord);
        // The last record is in the live file; the oldest have rolled off past the file count.
        assertTrue(newest.contains("msg-" + (RECORDS - 1) + "\n"));
        assertFalse(newest.contains("msg-0\n") || older.contains("msg-0\n"));
        // Rotation moves older records to the higher generation.
        assertTrue(lastIndex(older) < firstIndex(newest));
    }

    @Test
    public void periodicEncryptionAndZipBundleWriteHeaderAndHideText() throws Exception {
        writeRecords();
        File live = new File(dir, "LookoutLogFile_0.log");
        File rolled = new File(dir, "LookoutLogFile_1.log");

        // The periodic task encrypts the rolled file in place; the live file has a .lck sibling
        // from its FileHandler and is left as plain text.
        long rolledLength = rolled.length();
        PeriodicEncryptionTask task = new PeriodicEncryptionTask(null);
        task.execute(null);
        byte[] rolledEncrypted = Files.readAllBytes(rolled.toPath());
        assertEncrypted(rolledEncrypted, rolledLength);
        assertTrue(read(live).contains("msg-" + (RECORDS - 1)));

        // A second run leaves an already encrypted file alone (a fresh key would change it).
        task.execute(null);
        assertArrayEquals(rolledEncrypted, Files.readAllBytes(rolled.toPath()));

        // With encryption on, the bundle encrypts the plain file into its entry and copies the
        // already encrypted one unchanged.
        manager.setLogFilesEncryptionEnabled(true);
        File zip = manager.getZippedLogsFile();
        assertNotNull(zip);
        Map<String, byte[]> entries = unzip(zip);
        assertEquals(2, entries.size());
        assertArrayEquals(rolledEncrypted, entries.get("LookoutLogFile_1.log"));
        byte[] liveEntry = entries.get("LookoutLogFile_0.log");
        assertEncrypted(liveEntry, live.length());
        assertEquals(records(live.length()), recordCount(liveEntry));
    }

    private void writeRecords() throws IOException {
        LogFileHandler handler = new LogFileHandlerFactory().createFileHandler();
        for (int i = 0; i < RECORDS; i++) {
            handler.publish(new LogRecord(Level.INFO, "msg-" + i));
        }
    }

    /**
     * Header as LogFileEncryptor documents it, then 4-byte-length records, and no plain text. Each
     * record holds 1024 plain bytes (1040 encrypted) except the last, which holds only the rest.
     */
    private static void assertEncrypted(byte[] bytes, long plainLength) {
        ByteBuffer in = ByteBuffer.wrap(bytes);
        assertEquals(-5517825, in.getInt());
        assertEquals(1, in.get());
        assertEquals(3, in.get());
        int keyLength = in.getInt();
        assertEquals(256, keyLength); // RSA-2048 wrapped AES key
        in.position(in.position() + keyLength);
        assertEquals(1, in.get());
        assertEquals(16, in.getInt());
        in.position(in.position() + 16);
        assertField(in, 2, "RSA/ECB/PKCS1Padding");
        assertField(in, 0, "AES/CBC/PKCS5Padding");
        assertEquals(127, in.get());
        int records = 0;
        while (in.hasRemaining()) {
            int length = in.getInt();
            in.position(in.position() + length);
            records++;
            long plain = in.hasRemaining() ? 1024 : plainLength - 1024L * (records - 1);
            assertEquals((plain / 16 + 1) * 16, length);
        }
        assertTrue(records > 0);
        String asText = new String(bytes, StandardCharsets.ISO_8859_1);
        assertFalse(asText.contains("msg-"));
        assertFalse(asText.contains("HDR"));
    }

    private static int recordCount(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes);
        in.position(4 + 1 + 5 + 256 + 5 + 16 + 25 + 25 + 1);
        int records = 0;
        while (in.hasRemaining()) {
            in.position(in.position() + 4 + in.getInt());
            records++;
        }
        return records;
    }

    private static int records(long plainLength) {
        return (int) ((plainLength + 1023) / 1024);
    }

    private static void assertField(ByteBuffer in, int type, String value) {
        assertEquals(type, in.get());
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        assertEquals(value, new String(bytes, StandardCharsets.US_ASCII));
    }

    private static Map<String, byte[]> unzip(File zip) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                entries.put(entry.getName(), readAll(in));
            }
        }
        return entries;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static int firstIndex(String text) {
        int start = text.indexOf("msg-") + 4;
        return Integer.parseInt(text.substring(start, text.indexOf('\n', start)));
    }

    private static int lastIndex(String text) {
        int start = text.lastIndexOf("msg-") + 4;
        return Integer.parseInt(text.substring(start, text.indexOf('\n', start)));
    }
}
