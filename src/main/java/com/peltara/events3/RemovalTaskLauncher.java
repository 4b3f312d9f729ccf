/*
 * Removes a flagged threat in the background. launch() picks a task by warning type: FileWarning
 * deletes the file and its SecurityStore record, and AppWarning opens the system uninstall screen.
 * Both tasks extend RemovalTask, an AsyncTask. doInBackground does the work off the main thread,
 * and the shared onPostExecute closes the held FileResource, reports success through
 * RemovalCallback, and logs elapsed time. When the share-prompt flag is set, both tasks do only
 * the quarantine step and report success without removing anything.
 */
package com.peltara.events3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.appssecurity.security.warning.AppWarning;
import com.peltara.appssecurity.security.warning.FileWarning;
import com.peltara.appssecurity.security.warning.Warning;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.components.Components;
import com.peltara.lifecycle.release.api.Releasable;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.eventstore.EventStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.timing.Timer;

import java.io.File;
import java.io.IOException;

/**
 * This is the launcher for removal task. We launch the task
 * as {@link android.os.AsyncTask}s execution with {@link AsyncTask#execute(Object[])}.
 * The {@link #launch(Context, FileResource, Warning, boolean, RemovalCallback, EventStore)} method
 * returns immediately with a {@link RemovalTask}, or null for an unsupported warning; the result
 * of the removal will be returned in the {@code callback} parameter
 */

public class RemovalTaskLauncher {

    /**
     * Chooses the concrete task by the warning's runtime type and starts it at once. Since
     * AsyncTask.execute is involved, this must be called on the main thread.
     */
    public RemovalTask launch(Context context, FileResource app, Warning warning, boolean isSharePrompt,
                              RemovalCallback callback, EventStore eventStore) {
        RemovalTask removalTask;
        // FileWarning is tested before AppWarning, so a warning that is both is handled as a file.
        if (warning instanceof FileWarning) {
            FileWarning fileWarning = (FileWarning) warning;
            removalTask = new RemoveFileTask(context, app, fileWarning, isSharePrompt, callback, eventStore);
        } else if (warning instanceof AppWarning) {
            AppWarning appWarning = (AppWarning) warning;
            removalTask = new RemoveAppTask(context, app, appWarning, isSharePrompt, callback, eventStore);
        } else {
            // Any other warning type, including null, ends here. No task is created and the
            // callback gets false synchronously, before launch returns null.
            LoggerFactory.getLogger(RemovalTaskLauncher.class).warn("Invalid URI " + warning);
            if (callback != null) {
                callback.onRemovalFinished(false);
            }
            return null;
        }
        // AsyncTask.execute returns the task itself, so the cast gives back the running
        // RemovalTask for the caller to hold or cancel.
        return (RemovalTask) removalTask.execute();
    }

    /**
     * Called once per launch with the final outcome, on the main thread when it comes from
     * onPostExecute, or inside launch() for an unsupported warning.
     */
    public interface RemovalCallback {
        void onRemovalFinished(boolean success);
    }

    /**
     * Deletes a flagged file from storage and then drops its record from SecurityStore.
     */
    protected static class RemoveFileTask extends RemovalTask {
        private static final Logger LOG = LoggerFactory.getLogger(RemoveFileTask.class);

        protected RemoveFileTask(Context context, FileResource app, FileWarning warning, boolean isSharePrompt, RemovalCallback callback, EventStore eventStore) {
            // The warning's URI becomes the threatPath field. doInBackground turns it back into a
            // filesystem path with UriUtils.extractPath.
            super(context, app, warning.getUri(), warning.getPackageName(), warning.getDetails(), isSharePrompt, callback, eventStore);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Boolean result = false;
            try {
                String path = UriUtils.extractPath(threatPath);
                File file = new File(path);
                findPackageInfo(path);
                // quarantineFile logs and swallows its own failures, so a quarantine problem never
                // stops the deletion below.
                quarantineFile(file, path);
                // Share-prompt mode: report success without deleting, so the file stays in place.
                if (skipRemoval) {
                    result = true;
                } else {
                    // The store record is removed only after File.delete succeeds. If the delete
                    // fails, result stays false and the record is kept.
                    if (file.delete()) {
                        SecurityStore store = SecurityStore.getInstance();
                        store.getResourceByUri(threatPath);
                        result = store.deleteResource(this.threatPath);
                    } else {
                        LOG.warn("Failed to delete file " + file);
                    }
                }
            } catch (Exception ex) {
                LOG.error("RemoveFileTask", ex);
                result = false;
            }
            return result;
        }

        /**
         * Hook for subclasses. onPostExecute calls it on the main thread only after an actual
         * deletion succeeded.
         */
        protected void onFileRemoved() {
            // By default do nothing
        }

        @Override
        protected void onPostExecute(Boolean result) {
            LOG.debug("Delete file " + result + " file: " + this.threatPath);
            // result is a boxed Boolean, so it is null-checked. The hook is skipped in
            // share-prompt mode because nothing was removed.
            if ((result != null) && result && !skipRemoval) {
                onFileRemoved();
            }
            // The base class still has to run, so the resource is closed and the callback fires
            // whether or not the hook ran.
            super.onPostExecute(result);
        }

        /**
         * Returns the APK archive info only when the service classifies the path as a
         * FileResource, and null for any other asset type. Lookup exceptions propagate to
         * doInBackground.
         */
        private PackageInfo findPackageInfo(String path) throws IOException, EvaluationException {
            if (SecurityService.getInstance().getAsset(path) instanceof FileResource) {
                return context.getPackageManager().getPackageArchiveInfo(path, 0);
            }
            return null;
        }

        /**
         * Acts only when the config's notify flag is on. It stores the scanned FileResource as
         * quarantinedApp unless one was already passed to the constructor, so the first resource
         * wins. Other asset types are only logged with their content type, or null if the lookup
         * returned null.
         */
        private void quarantineFile(File file, String path) {
            try {
                ScanComponent component = Components.getComponent(ScanComponent.class);
                ProtectionConfig config = component.protectionConfigStore().get();
                if (config.isNotifyEnabled()) {
                    Asset asset = SecurityService.getInstance().getAsset(path);
                    if (asset instanceof FileResource) {
                        FileResource app = (FileResource) asset;
                        if (quarantinedApp == null)
                            quarantinedApp = app;
                    } else {
                        org.apache.tika.mime.MediaType mediaType = asset == null ? null : asset.getMetadata().getContentType();
                        LOG.debug("Not quarantining file type " + mediaType + " for " + path);
                    }
                }
            } catch (Exception ex) {
                LOG.warn("Failed to quarantine file " + file);
            }
        }
    }

    /**
     * Asks the system to uninstall the flagged package. The actual removal happens in the system's
     * uninstall screen, outside this task.
     */
    protected static class RemoveAppTask extends RemovalTask {
        private static final Logger LOG = LoggerFactory.getLogger(RemoveAppTask.class);

        protected RemoveAppTask(Context context, FileResource app, AppWarning warning, boolean isSharePrompt, RemovalCallback callback, EventStore eventStore) {
            super(context, app, warning.getUri(), warning.getPackageName(), warning.getDetails(), isSharePrompt, callback, eventStore);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Boolean result;
            try {
                quarantineApp();
                if (!skipRemoval) {
                    // Builds a package-scheme URI, so a packageName of "a.b" gives "package:a.b",
                    // which ACTION_DELETE uses to target that app.
                    Uri packageUri = Uri.parse("package:" + packageName);
                    Intent uninstallIntent =
                            new Intent(Intent.ACTION_DELETE, packageUri);
                    context.startActivity(uninstallIntent);
                }
                result = true;
            } catch (Exception ex) {
                LOG.error("RemoveAppTask", ex);
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            LOG.debug("RemoveAppTask " + result + " " + threatPath);
            super.onPostExecute(result);
        }

        /**
         * Only when notify is enabled, it resolves the installed APK through publicSourceDir and
         * wraps it in a new FileResource, unless the constructor already supplied one. Lookup
         * failures such as a package that is not installed are logged and swallowed, so the
         * uninstall still proceeds.
         */
        private void quarantineApp() {
            try {
                ScanComponent component = Components.getComponent(ScanComponent.class);
                ProtectionConfig config = component.protectionConfigStore().get();
                if (config.isNotifyEnabled()) {
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                    File appFile = new File(info.publicSourceDir);
                    if (quarantinedApp == null) {
                        quarantinedApp = new FileResource(appFile);
                    }
                }
            } catch (Exception ex) {
                LOG.error("Failed to quarantine app", ex);
            }
        }
    }

    /**
     * Shared state and completion handling for both removal tasks. Subclasses implement
     * doInBackground and call super.onPostExecute so that cleanup, callback and timing run.
     */
    public static abstract class RemovalTask extends AsyncTask<Void, Void, Boolean> {
        private static final Logger LOG = LoggerFactory.getLogger(RemovalTask.class);
        private final Timer timer;
        /**
         * Wall-clock start, captured only when the timer is enabled. The zero fallback is never
         * logged because the log is guarded by the same check.
         */
        private final long startTimeMillis;
        protected final Context context;
        /**
         * Holds the warning's URI, not a plain filesystem path.
         */
        protected final String threatPath;
        protected final String packageName;
        /**
         * True when the task was launched from a share prompt. Both tasks then skip the actual
         * removal but still report success.
         */
        protected final boolean skipRemoval;
        protected final RemovalCallback callback;

        /**
         * This task owns the resource and closes it in onPostExecute. Subclasses only fill it when
         * it is still null.
         */
        protected FileResource quarantinedApp;

        protected RemovalTask(Context context, FileResource app, String threatUri, String packageName, String threatPath,
                              boolean isSharePrompt, RemovalCallback callback, EventStore eventStore) {
            // Convenience constructor that supplies a new Timer(true). The second constructor lets
            // a Timer be passed in directly.
            this(context, app, threatUri, packageName, threatPath, isSharePrompt, callback, new Timer(true), eventStore);
        }

        protected RemovalTask(Context context, FileResource app, String threatUri, String packageName, String threatPath,
                              boolean isSharePrompt, RemovalCallback callback, Timer timer, EventStore eventStore) {
            this.timer = timer;
            this.startTimeMillis = this.timer.isEnabled() ? System.currentTimeMillis() : 0;
            this.context = context;
            this.threatPath = threatUri;
            this.packageName = packageName;
            this.skipRemoval = isSharePrompt;
            this.callback = callback;
            // A non-null app passed in here takes precedence over any resource the quarantine
            // steps would find later.
            this.quarantinedApp = app;
        }

        /**
         * Runs on the main thread after doInBackground. The resource is closed first, so the
         * callback sees it already released. The callback is wrapped in try/catch so that a
         * throwing listener cannot skip the timing log.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            // FileResource is usable as a Releasable here, so close() releases whatever it holds.
            Releasable res = quarantinedApp;
            if (res != null) {
                res.close();
            }
            try {
                if (callback != null) {
                    // A null result, for example from a subclass override, is reported as false.
                    callback.onRemovalFinished(result != null && result);
                }
            } catch (Exception ex) {
                LOG.error("onRemoveThreatFinished", ex);
            }
            if (this.timer.isEnabled()) {
                LOG.debug("Remove threat " + threatPath + " took " + (System.currentTimeMillis() - this.startTimeMillis) + "ms");
            }
        }
    }
}
