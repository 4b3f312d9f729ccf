/*
 * downloadPolicy drives one attempt. It first checks the runtime config and the version store to
 * decide whether to skip, requires a connected network, and reads the installed version. It then
 * picks a target from a desired-version override or from the server's latest version, which is
 * fetched at most once a day and otherwise read back from SharedPreferences. requestPolicy sends
 * each HTTP call and turns a null response, a REST error, load shedding or a status other than
 * 200/304 into an IOException. Most outcomes are sent to analytics as PolicyDownloadAttempts
 * events, and the versions and timestamps kept in prefs decide later runs.
 */
package com.peltara.ota.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;
import com.peltara.filetype.FileTypeComponent;
import com.peltara.filetype.config.RuntimeConfig;
import com.peltara.ota.OtaEvent;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaVersionStore;
import com.peltara.restclient.RestException;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestComponent;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskResult;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Downloads the latest policy file from a network service and installs it on the device.
 *
 * <p>This class provides the logic for how to decide when a policy file should be updated.
 * It also provides the logic for interacting with the policy download servers.</p>
 *
 * <p>This class does not provide the scheduling mechanism used to execute the fetch
 * and install code.</p>
 */
public class PolicyDownloader {
    private static final Logger LOG = LoggerFactory.getLogger(PolicyDownloader.class);
    /**
     * Threshold for both the version-check cache and the re-download guard in downloadPolicy.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final PolicyManager dataStore;
    private final OtaVersionStore versionStore;
    private final RestClientProvider restClient;
    private final DeviceClock clock;
    private final RuntimeConfig versionConfig;
    private final SharedPreferences prefs;

    private final String serviceName;

    private final Analytics eventReporter;

    private final PolicyListenerRegistry eventListener;
    private final ConnectivityHelper networkInfo;

    /**
     * Reported by name in the failureCode analytics field, so renaming a constant changes the
     * reported data; failureCodeNone marks a successful install.
     */
    enum FailureCode {
        failureCodeErrorResponse,
        failureCodeInstallFailed,
        failureCodeNone,
        failureCodeNoNetwork,
        failureCodeNullCurrentVersion,
        failureCodeNullResponse,
        failureCodeOther,
        failureCodeSkipDownload,
        failureCodeSkipped,
        failureCodeTruncated,
        failureCodeLookoutRestException,
        failureCodeRateLimitException
    }

    /**
     * Each key is the field name used in PolicyDownloadAttempts events; the key string, not the
     * constant name, is what gets reported.
     */
    enum PolicyDownloadField {
        ALL_NETWORKS_TYPES("allNetworksTypes"),
        CURRENT_VERSION("currentVersion"),
        DATA_SAVER_MODE("dataSaverMode"),
        DESCRIPTION("description"),
        DESIRED_VERSION("desiredVersion"),
        FAILURE_CODE("failureCode"),
        LAST_DOWNLOADED_TIME("lastDownloadedTime"),
        LAST_LATEST_VERSION("lastLatestVersion"),
        LAST_VERSION_CHECK_TIME("lastVersionCheckTime"),
        NETWORK_METERED("networkMetered"),
        SUCCESSFULLY_DOWNLOADED("successfullyDownloaded"),
        TASK_TAG("taskTag"),
        EXCEPTION_TYPE("exceptionType"),
        EXCEPTION_CAUSE("exceptionCause");

        private final String key;
        PolicyDownloadField(String key) {
            this.key = key;
        }

        String getKey() {
            return this.key;
        }
    }

    /**
     * Build new policy download instance.
     *
     * @param context Android context
     */
    public PolicyDownloader(Context context) {
        // Resolves its collaborators through the global Components registry, so OtaModule,
        // RestComponent, FileTypeComponent and the analytics Component must already be registered.
        // Prefs live in a private file named PolicyDownloader.
        this(
                new ConnectivityHelper(context),
                PolicyManager.getInstance(),
                Components.getComponent(OtaModule.class).getVersionStore(),
                Components.getComponent(RestComponent.class).getClientProvider(),
                Components.getComponent(FileTypeComponent.class).getRuntimeConfig(),
                context.getSharedPreferences("PolicyDownloader", Context.MODE_PRIVATE),
                Components.getComponent(Component.class).getAnalytics(),
                new DeviceClock(),
                Components.getComponent(OtaModule.class).getPolicyId(),
                new PolicyListenerRegistry()
        );
    }


    /**
     * Takes every collaborator directly; the public constructor delegates here.
     */
    PolicyDownloader(
            ConnectivityHelper networkInfo,
            PolicyManager dataStore,
            OtaVersionStore versionStore,
            RestClientProvider restClient,
            RuntimeConfig versionConfig,
            SharedPreferences prefs,
            Analytics eventReporter,
            DeviceClock clock,
            String serviceName,
            PolicyListenerRegistry eventListener) {

        this.networkInfo = networkInfo;
        this.dataStore = dataStore;
        this.versionStore = versionStore;
        this.restClient = restClient;
        this.versionConfig = versionConfig;
        this.prefs = prefs;
        this.eventReporter = eventReporter;
        this.clock = clock;
        this.serviceName = serviceName;
        this.eventListener = eventListener;
    }

    /**
     * Attempt to download the policy file from the server.
     *
     * @return the result of the policy download attempt
     */
    TaskResult downloadPolicy(String taskTag) {
        // Starts at 0, so anything reported before or during the version read carries version 0.
        long currentVersion = 0L;
        long latestVersion;
        long downloadVersion;

        // A skip returns SUCCESS rather than RESCHEDULE and sends no OtaEvent.
        if (shouldSkipDownload()) {
            LOG.debug("{} Skipping ota update", "[policy-manager]");
            reportFailureMessage(taskTag, currentVersion, FailureCode.failureCodeSkipped, null);
            return TaskResult.SUCCESS;
        }

        // No network returns RESCHEDULE, unlike a skip, and sends no listener event.
        if (!networkInfo.isNetworkConnected()) {
            LOG.info("{} No connection for policy download", "[policy-manager]");
            reportFailureMessage(taskTag, currentVersion, FailureCode.failureCodeNoNetwork, null);
            return TaskResult.RESCHEDULE;
        }

        // A failed read leaves currentVersion at 0, and the attempt carries on.
        try {
            currentVersion = dataStore.getPolicyVersion();
        } catch (Exception e) {
            LOG.error("[policy-manager] Obtaining current version failed ", e);
        }

        // Zero is only reported, never fatal: with current 0, any positive latest version counts
        // as newer and is downloaded.
        if (currentVersion == 0) {
            reportFailureMessage(taskTag, currentVersion, FailureCode.failureCodeNullCurrentVersion, null);
        }

        try {
            // Uses the cached latest version while the last check is under a day old. Example:
            // last check at 10:00 and now 20:00 the same day gives 10 h, which is under 24 h, so
            // no request is sent. The default check time of 0 makes the first run fetch.
            if (clock.getWallClockMillis() - getLastVersionCheck() < ONE_DAY_MILLIS) {
                latestVersion = getLastLatestVersion();
            } else {
                latestVersion = fetchLatestVersion(taskTag, currentVersion);
            }

            // A desired version from runtime config overrides the comparison, even when it equals
            // or is older than the installed version.
            if (versionConfig.hasDesiredPolicyVersion()) {
                downloadVersion = versionConfig.getDesiredPolicyVersion();
            } else if (currentVersion < latestVersion) {
                downloadVersion = latestVersion;
            } else {
                // 0 means nothing newer is wanted.
                downloadVersion = 0;
            }

            LOG.info("{} OTA latest={}, current={}, debug={}, download={}",
                    "[policy-manager]",
                    latestVersion,
                    currentVersion,
                    versionConfig.getDesiredPolicyVersion(),
                    downloadVersion);

            // Downloads unless the target equals the remembered latest version and the last
            // download was under a day ago. fetchLatestVersion stores the latest version, so a
            // fresh fetch where download equals latest falls to the day check. Example: latest 42,
            // current 41, download 42; a last download 3 h ago skips, while one 25 h ago downloads
            // again.
            if (downloadVersion != getLastLatestVersion() || clock.getWallClockMillis() - getLastDownloadedTime() >= ONE_DAY_MILLIS) {
                if (downloadVersion != 0) {
                    LOG.info("{} OTA Downloading new policy version {}", "[policy-manager]", downloadVersion);
                    downloadPolicyFile(taskTag, currentVersion, downloadVersion);
                } else {
                    // On this path, a zero target with the guard open, no analytics event is sent.
                    eventListener.notifyListeners(new OtaEvent(OtaEvent.Result.UP_TO_DATE));
                }
            } else {
                final long finalDownloadVersion = downloadVersion;
                reportFailureMessage(taskTag,
                        currentVersion,
                        FailureCode.failureCodeSkipDownload,
                        String.format(Locale.ENGLISH, "skip-downloaded, version: %d", finalDownloadVersion));

                LOG.info("{} OTA policy version={} download skipped as we had done that recently", "[policy-manager]", downloadVersion);
                eventListener.notifyListeners(new OtaEvent(OtaEvent.Result.UP_TO_DATE));
            }
        } catch (Exception e) {
            LOG.error("[policy-manager] Failed to download OTA", e);
            reportFailureMessage(taskTag, currentVersion, FailureCode.failureCodeOther, e.getMessage());
            eventListener.notifyListeners(new OtaEvent(OtaEvent.Result.FAILED_WILL_RETRY));
            return TaskResult.RESCHEDULE;
        }

        // Also reached after a failed install, which notifies FAILED but does not throw.
        return TaskResult.SUCCESS;
    }

    void setLastLatestVersion(long version) {
        // apply writes to disk in the background but updates the in-memory prefs at once, so the
        // getters see the new value straight away.
        prefs.edit().putLong("last_latest_version", version).apply();
    }

    long getLastLatestVersion() {
        return prefs.getLong("last_latest_version", 0L);
    }

    void setLastVersionCheck(long time) {
        prefs.edit().putLong("last_version_check", time).apply();
    }

    long getLastVersionCheck() {
        return prefs.getLong("last_version_check", 0L);
    }

    long getLastDownloadedTime() {
        return prefs.getLong("last_downloaded_time", 0L);
    }

    void setLastDownloadedTime(long time) {
        prefs.edit().putLong("last_downloaded_time", time).apply();
    }

    /**
     * Only ever set to true in this class, just before install, and never reset here, even when
     * the install fails.
     */
    void setSuccess(boolean success) {
        prefs.edit().putBoolean("success", success).apply();
    }

    boolean isSuccess() {
        return prefs.getBoolean("success", false);
    }

    /**
     * The runtime config switch wins. Otherwise the stored success flag goes to the version store,
     * and a false answer from it means skip.
     */
    private boolean shouldSkipDownload() {
        if (!versionConfig.isOtaEnabled()) {
            LOG.info("{} OTA download is disabled by runtime config", "[policy-manager]");
            return true;
        }

        boolean success = isSuccess();
        return !versionStore.recordSuccess(success);
    }

    /**
     * Expects a JSON body with a numeric latest field. Bad JSON or a missing field throws before
     * the timestamps are saved, so the next run fetches again.
     */
    long fetchLatestVersion(String taskTag, long currentVersion) throws Exception {
        RestResponse response = requestPolicy(taskTag,  currentVersion,"latestVersion");
        final String bodyJson = new String(response.getBody());
        JSONObject body = new JSONObject(bodyJson);
        long latestVersion = body.getLong("latest");
        setLastVersionCheck(clock.getWallClockMillis());
        setLastLatestVersion(latestVersion);

        return latestVersion;
    }

    /**
     * Requests the chosen version using its number as the path, checks the length, then installs.
     * It throws only for request failures or truncation; an install failure is reported and
     * announced as FAILED without throwing.
     */
    void downloadPolicyFile(String taskTag, long currentVersion, long downloadVersion) throws IOException {
        RestResponse response = requestPolicy(taskTag,currentVersion, String.valueOf(downloadVersion));
        byte[] body = response.getBody();

        // Checked only when the header is present. Example: a header of 1000 with a 998-byte body
        // is treated as truncated, reported and thrown before any state changes. A non-numeric
        // header makes parseLong throw, which downloadPolicy reports as failureCodeOther.
        String contentLength = response.getHeaders().get("Content-Length");
        if (contentLength != null) {
            long contentLengthInt = Long.parseLong(contentLength);
            if (contentLengthInt != body.length) {
                LOG.error("[policy-manager] Content-Length ({}) does not match response body length ({})", contentLengthInt, body.length);
                reportFailureMessage(
                        taskTag,
                    currentVersion,
                    FailureCode.failureCodeTruncated,
                    String.format(Locale.ENGLISH, "response-length: %d, header-length: %d, version: %d", body.length, contentLengthInt,downloadVersion));
                throw new IOException("Downloaded policy file is truncated");
            }
        }

        // Stamped before install, so a failed install still counts as a download for the one-day
        // guard in downloadPolicy.
        setLastDownloadedTime(clock.getWallClockMillis());

        setSuccess(true);
        // Installs under the name Policy.FLX; the boolean result chooses between the success and
        // the failure report.
        if (dataStore.installExternalPolicy(body,"Policy.FLX")) {
            reportFailureMessage(
                    taskTag,
                currentVersion,
                FailureCode.failureCodeNone,
                String.format(Locale.ENGLISH, "downloaded-and-installed, version: %d", downloadVersion));
            LOG.info("[policy-manager] OTA policy version " + downloadVersion + " installed successfully.");
        } else {
            reportFailureMessage(
                    taskTag,
                currentVersion,
                FailureCode.failureCodeInstallFailed,
                String.format(Locale.ENGLISH, "downloaded, version: %d", downloadVersion));
            LOG.error("[policy-manager] OTA policy version " + downloadVersion + " failed to install.");

            eventListener.notifyListeners(new OtaEvent(OtaEvent.Result.FAILED));
        }
    }

    /**
     * Each handled failure reports its own analytics event with the request path before throwing
     * IOException.
     */
    private RestResponse requestPolicy(String taskTag, long currentVersion, String path) throws IOException {
        LookoutRestRequest request = buildRequest(path);
        RestResponse response;

        try {

            response = restClient.getClient().execute(request);
            if (response == null) {
                LOG.error("[policy-manager] response was null");
                reportFailureMessage(
                        taskTag,
                    currentVersion,
                    FailureCode.failureCodeNullResponse,
                    String.format(Locale.ENGLISH, "path: %s", path));
                throw new IOException("Policy download response was null");
            }
        } catch (RestException e) {
            LOG.error("[policy-manager] Unable to perform policy download request due to LookoutRestException", e);
            // The exception message and its cause reach analytics through reportFailureWithPath.
            reportFailureWithPath(taskTag, currentVersion, path, FailureCode.failureCodeLookoutRestException, e);
            throw new IOException("Unable to perform policy download request", e);
        } catch ( LoadShedException e) {
            LOG.error("[policy-manager] Unable to perform policy download request due to RateLimitException", e);
            final String exceptionMessage = String.format(Locale.ENGLISH, "path: %s, exception: %s", path, e.getMessage());
            reportFailureWithPath(taskTag, currentVersion, path, FailureCode.failureCodeRateLimitException, e);
            throw new IOException("Server rejected policy download request due to rate limiting or load shedding", e);
        }

        // We only accept a success 200 or possibly a not modified 304.
        int statusCode = response.getStatusCode();
        // For example, 404 or 500 is reported with the path and status and then rejected, while
        // 304 is returned exactly like 200.
        if ((statusCode != 200) && (statusCode != 304)) {
            reportFailureMessage(
                    taskTag,
                currentVersion,
                FailureCode.failureCodeErrorResponse,
                    String.format(Locale.ENGLISH, "path: %s, status: %d", path, statusCode));

            throw new IOException("[policy-manager] Policy download response returned unexpected status code: " + statusCode);
        }

        return response;
    }

    private void reportFailureWithPath(
            String taskTag,
            long currentVersion,
            String path,
            final FailureCode failureCode,
            final Exception exception) {

        // The description pairs the request path with the exception message, in the same format
        // the load-shed branch uses.
        String description = String.format(Locale.ENGLISH,"path: %s, exception: %s", path, exception.getMessage());
        reportFailure(taskTag, currentVersion, failureCode, description, exception);
    }

    private void reportFailureMessage(String taskTag, long currentVersion, FailureCode failureCode, String description) {
        reportFailure(taskTag, currentVersion, failureCode, description,null);
    }

    private void reportFailure(String taskTag, long currentVersion, FailureCode failureCode, String description, Exception exception) {
        // Builds one PolicyDownloadAttempts event per call. The prefs values and network state are
        // read at report time, so they reflect updates made earlier in the same attempt, such as a
        // just-stored latest version.
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
        builder.setName("PolicyDownloadAttempts");
        builder.putString(PolicyDownloadField.TASK_TAG.getKey(), taskTag);
        builder.putLong(PolicyDownloadField.CURRENT_VERSION.getKey(), currentVersion);
        builder.putLong(PolicyDownloadField.LAST_LATEST_VERSION.getKey(), getLastLatestVersion());
        builder.putLong(PolicyDownloadField.DESIRED_VERSION.getKey(), versionConfig.getDesiredPolicyVersion());
        builder.putLong(PolicyDownloadField.LAST_VERSION_CHECK_TIME.getKey(), getLastVersionCheck());
        builder.putLong(PolicyDownloadField.LAST_DOWNLOADED_TIME.getKey(), getLastDownloadedTime());
        builder.putBoolean(PolicyDownloadField.SUCCESSFULLY_DOWNLOADED.getKey(), isSuccess());
        builder.putString(PolicyDownloadField.FAILURE_CODE.getKey(), failureCode.name());
        builder.putBoolean(PolicyDownloadField.NETWORK_METERED.getKey(), this.networkInfo.isActiveNetworkMetered2());
        builder.putString(PolicyDownloadField.DATA_SAVER_MODE.getKey(), this.networkInfo.getDataSaverStatus());
        builder.putString(PolicyDownloadField.ALL_NETWORKS_TYPES.getKey(), StringUtils.join(this.networkInfo.getConnectedNetworkTypes(), ","));

        // Optional keys are added only when there is something to report, so events without a
        // description or exception simply omit them.
        if (description != null) {
            builder.putString(PolicyDownloadField.DESCRIPTION.getKey(), description);
        }

        if (exception != null) {
            Throwable cause = exception.getCause();
            // The cause is recorded as its message, a slash, then its simple class name.
            if (cause != null) {
                builder.putString(PolicyDownloadField.EXCEPTION_CAUSE.getKey(), cause.getMessage() + "/" + cause.getClass().getSimpleName());
            }
            builder.putString(PolicyDownloadField.EXCEPTION_TYPE.getKey(), exception.getClass().getSimpleName());
        }

        eventReporter.trackEvent(builder.build());

    }

    /**
     * Each request targets serviceName, with the given path (either latestVersion or a version
     * number) and a fresh RetryPolicy.
     */
    private LookoutRestRequest buildRequest(String path) {

        LOG.debug("[policy-manager] path= " + path + " ,mPolicyDownloaderOtaServiceName= " + serviceName);
        LookoutRestRequest.Builder requestBuilder = new LookoutRestRequest.DefaultRequestBuilder(serviceName);

        requestBuilder.setPath(path);
        requestBuilder.setRetryPolicy(new RetryPolicy());

        return requestBuilder.build();
    }
}
