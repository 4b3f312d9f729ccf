package com.peltara.ota.policy;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.FileSecurityControllerProvider;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.appssecurity.security.warning.WarningQueue;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.keystore.StreamCipher;
import com.peltara.security.RawResources;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * For tests: the OTA backend on 127.0.0.1. It answers the latest version and, under that version,
 * the policy gzipped and encrypted for the secret key of the key store the app ships. The policy
 * names the given packages as threats (assessment {@link #THREAT}), by the SHA-1 of their names.
 */
public final class OtaPolicyServer implements AutoCloseable {
    public static final long VERSION = 1700L;
    public static final long THREAT = 4101L;
    /** The latest version reply. */
    public static final String LATEST = "{\"latest\":" + VERSION + "}";

    private static final String PATH = "/api/v1/avdef/";

    /** The backend, which records the requests it received. */
    public final LocalBackend backend = new LocalBackend();

    /**
     * The manifest's application in a new process: the scan's process-wide singletons that an
     * earlier test's application made in this JVM are let go first.
     */
    public static class FreshProcessApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            try {
                for (Class<?> type : new Class<?>[] {PolicyManager.class, SecurityStore.class, SecurityService.class,
                        FileSecurityControllerProvider.class, WarningQueue.class}) {
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && (field.getType() == type
                                || field.getType() == FileSecurityController.class)) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    public OtaPolicyServer(Context context, String latestBody, String... threats) throws Exception {
        this(context, latestBody, null, null, threats);
    }

    /**
     * The policy also has the file monitor watch the folder and all below it, and names files with
     * the given content as threats.
     */
    public OtaPolicyServer(Context context, String latestBody, java.io.File monitored, byte[] fileThreat, String... threats) throws Exception {
        latest(latestBody);
        backend.answer(PATH + VERSION, 200, encrypt(context, policy(monitored, fileThreat, threats)));
        AppStartTest.online(context);
    }

    /**
     * Runs the policy download as its task, then waits until the version is installed: WorkManager
     * may run the same task meanwhile, and then this run can find nothing to do while the other installs.
     * A run of WorkManager's is waited for before this one starts and after it ends: two runs at once
     * write the same download file, and the other run's policy file is in place only once it ends.
     */
    public static TaskResult installPolicy(Context context) throws Exception {
        WorkSpec spec = ScheduledTasks.awaitScheduled(context, "PolicyManager-policy-download");
        Processor processor = WorkManagerImpl.getInstance(context).getProcessor();
        AppStartTest.await(() -> !processor.isEnqueued(spec.id));
        TaskResult result = ScheduledTasks.run(context, "PolicyManager-policy-download");
        AppStartTest.await(() -> !processor.isEnqueued(spec.id)
                && Components.getComponent(OtaModule.class).getVersionStore().getVersion() == VERSION);
        return result;
    }

    /** Answers the latest version with the body from now on. */
    public void latest(String body) {
        backend.answer(PATH + "latestVersion", body);
    }

    /** The file types the policy tells apart: zip archives and APKs by their magic, text by name. */
    private static final String MIME_TYPES = "<mime-info>"
            + "<mime-type type=\"application/zip\"><magic priority=\"50\"><match value=\"PK\\003\\004\" type=\"string\" offset=\"0\"/></magic><glob pattern=\"*.zip\"/></mime-type>"
            + "<mime-type type=\"application/vnd.android.package-archive\"><sub-class-of type=\"application/zip\"/><glob pattern=\"*.apk\"/></mime-type>"
            + "<mime-type type=\"application/eicar\"><magic priority=\"50\"><match value=\"X5O!P%@AP\" type=\"string\" offset=\"0\"/></magic></mime-type>"
            + "<mime-type type=\"text/plain\"><glob pattern=\"*.txt\"/></mime-type></mime-info>";

    private static void varint(ByteArrayOutputStream out, long value) {
        for (; value >= 0x80; value >>>= 7) {
            out.write((int) (0x80 | (value & 0x7f)));
        }
        out.write((int) value);
    }

    private static String digests(byte[][] digests) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(digests.length);
        for (byte[] digest : digests) {
            out.write(digest);
            out.write(new byte[] {1, 1});
            varint(out, THREAT);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String policy(java.io.File monitored, byte[] fileThreat, String... threats) throws Exception {
        byte[][] names = new byte[threats.length][];
        for (int i = 0; i < threats.length; i++) {
            names[i] = MessageDigest.getInstance("SHA1").digest(threats[i].getBytes("UTF-8"));
        }
        byte[][] contents = fileThreat == null ? new byte[0][] : new byte[][] {MessageDigest.getInstance("SHA1").digest(fileThreat)};
        String empty = Base64.getEncoder().encodeToString(new byte[] {0});
        String files = "";
        if (monitored != null) {
            ByteArrayOutputStream rules = new ByteArrayOutputStream();
            byte[] path = monitored.getPath().getBytes("UTF-8");
            varint(rules, 1);
            varint(rules, path.length);
            rules.write(path);
            varint(rules, 8);
            varint(rules, 1);
            files = "<heuristic-group id=\"41\"><heuristic type=\"41\"><param>" + Base64.getEncoder().encodeToString(rules.toByteArray())
                    + "</param></heuristic></heuristic-group><heuristic-group id=\"3\"><heuristic type=\"2\" version=\"1.0\"><param>"
                    + "<scannable_types><type>application/eicar</type></scannable_types></param></heuristic></heuristic-group>";
        }
        return "<policy version=\"2.1\" timestamp=\"" + VERSION + "\"><heuristic-group id=\"1\">"
                + "<heuristic type=\"1\"><param>" + digests(contents) + "</param></heuristic>"
                + "<heuristic type=\"2\"><param>" + digests(names) + "</param></heuristic>"
                + "<heuristic type=\"3\"><param>" + empty + "</param></heuristic>"
                + "<heuristic type=\"5\"><param>" + empty + "</param></heuristic></heuristic-group>" + files
                + "<filetypes><tika_types>" + Base64.getEncoder().encodeToString(MIME_TYPES.getBytes("UTF-8"))
                + "</tika_types></filetypes>"
                + "<knowledgebase><assessment id=\"" + THREAT + "\"><type>Security</type><name>Fake flashlight</name>"
                + "<severity>8</severity><response id=\"2\">Alert</response><classification id=\"9\">Trojan</classification>"
                + "<summary>Sends your contacts away</summary></assessment></knowledgebase></policy>";
    }

    static byte[] encrypt(Context context, String policy) throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(policy.getBytes("UTF-8"));
        }
        StreamCipher keys = new StreamCipher();
        try (InputStream store = context.getResources().openRawResource(RawResources.db)) {
            keys.load(store);
        }
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        StreamCipher.encrypt(new ByteArrayInputStream(zipped.toByteArray()), encrypted, keys.getKeyReader().loadSecretKey());
        return encrypted.toByteArray();
    }

    @Override
    public void close() {
        backend.stop();
    }
}
