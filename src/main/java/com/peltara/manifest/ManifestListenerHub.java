/*
 * Fans scan events out to every registered ScanListener on the Android main thread. The manifest
 * listeners ask for a dispatcher per event, and each dispatcher method logs on the caller's
 * thread. It then posts a task that walks the listener set on the main thread. The set is static,
 * so hub instances built separately by each manifest listener and by ManifestSender all share it.
 */
package com.peltara.manifest;

import android.os.Handler;
import android.os.Looper;

import com.peltara.scanner.ScanListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class ManifestListenerHub {
    private static final Logger LOG = LoggerFactory.getLogger(ManifestListenerHub.class);
    /**
     * Static, so every hub instance reads and writes this one registry. HashSet ignores a listener
     * that is already present and notifies in no fixed order.
     */
    private static Set<ScanListener> listeners = new HashSet<>();

    /**
     * Each call builds a new dispatcher with its own main-looper Handler. It holds the shared set
     * itself, not a snapshot, so a listener added before a posted task runs is notified by that
     * task.
     */
    synchronized ScanListener createDispatcher() {
        return new MainThreadDispatcher(listeners);
    }

    synchronized void addListener(ScanListener listener) {
        listeners.add(listener);
    }

    private class MainThreadDispatcher implements ScanListener {
        private final Set<ScanListener> listeners;
        private final Handler handler;

        /**
         * Binds to the main looper, so every listener call runs on the main thread whatever thread
         * the dispatch came from.
         */
        MainThreadDispatcher(Set<ScanListener> listeners) {
            this(listeners, new Handler(Looper.getMainLooper()));
        }

        MainThreadDispatcher(Set<ScanListener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        @Override
        public void onAppsFound(final Collection<ConfigurationData> configs) {
            // Only the log runs now. Listeners see the collection when the posted task runs, so
            // the caller returns before any listener is called.
            LOG.debug("[ManifestSender] configManifestPublish: {}", configs.size());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onAppsFound(configs);
                    }
                }
            });
        }

        @Override
        public void onThreatsFound(final Collection<LoadedLibrary> libraries) {
            LOG.debug("[ManifestSender] librariesPublish: {}", libraries.size());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onThreatsFound(libraries);
                    }
                }
            });
        }

        @Override
        public void onFilesFound(final Collection<FileEntry> files) {
            LOG.debug("[ManifestSender] filesystemManifestPublish: {}", files.size());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onFilesFound(files);
                    }
                }
            });
        }

        @Override
        public void onScanFinished() {
            // The three no-argument forwarders below follow the same log-then-post pattern, with
            // nothing to pass on.
            LOG.debug("[ManifestSender] configManifestSent:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onScanFinished();
                    }
                }
            });
        }

        @Override
        public void onScanCancelled() {
            LOG.debug("[ManifestSender] libraiesManifestSent:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onScanCancelled();
                    }
                }
            });
        }

        @Override
        public void onScanStarted() {
            LOG.debug("[ManifestSender] filesystemManifestSent:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanListener listener : listeners) {
                        listener.onScanStarted();
                    }
                }
            });
        }
    }
}
