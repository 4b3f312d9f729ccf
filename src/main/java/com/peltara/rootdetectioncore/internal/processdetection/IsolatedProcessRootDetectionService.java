package com.peltara.rootdetectioncore.internal.processdetection;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs in an isolated process (android:isolatedProcess="true"), which starts from zygote with the
 * app's mount namespace but none of the app's permissions. detect lists the mount points whose
 * entry names Magisk, one line of /proc/self/mounts each, joined with '\n'; null when none.
 * Log lines go back to the app process through the registered loggers.
 */
public class IsolatedProcessRootDetectionService extends Service {
    private static final String MOUNTS_PATH = "/proc/self/mounts";
    private static final String MAGISK = "magisk";
    private static final int DEBUG = 3;
    private static final int WARN = 5;

    private final RemoteCallbackList<IIsolatedProcessRootDetectionLogger> loggers = new RemoteCallbackList<>();

    private final IIsolatedProcessRootDetectionService.Stub binder = new IIsolatedProcessRootDetectionService.Stub() {
        @Override
        public String detect(boolean enabled) {
            if (!enabled) {
                log(DEBUG, "[root-detection] isolated process detection disabled");
                return null;
            }
            return findMagiskMounts();
        }

        @Override
        public void register(IIsolatedProcessRootDetectionLogger logger) {
            if (logger != null) {
                loggers.register(logger);
            }
        }

        @Override
        public void unregister(IIsolatedProcessRootDetectionLogger logger) {
            if (logger != null) {
                loggers.unregister(logger);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    String findMagiskMounts() {
        List<String> matches = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(MOUNTS_PATH))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.toLowerCase().contains(MAGISK)) {
                    matches.add(line);
                }
            }
        } catch (IOException e) {
            log(WARN, "[root-detection] could not read mounts: " + e.getMessage());
            return null;
        }
        log(DEBUG, "[root-detection] isolated process found " + matches.size() + " magisk mounts");
        return matches.isEmpty() ? null : String.join("\n", matches);
    }

    private void log(int level, String message) {
        synchronized (loggers) {
            int count = loggers.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        loggers.getBroadcastItem(i).log(level, message);
                    } catch (RemoteException ignored) {
                        // the app process went away; RemoteCallbackList drops dead loggers
                    }
                }
            } finally {
                loggers.finishBroadcast();
            }
        }
    }
}
