package com.peltara.appssecurity.security;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.apk.ScanCheckType;
import com.peltara.clock.util.StringUtil;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.util.PackageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored security state of one scanned resource (an app or a file), keyed by its URI: its
 * content hash, the OTA version it was last scanned with, the findings (assessments) made for it
 * and the user's response to them. Columns of the scannable_resource table are held as fields;
 * the rest travels in the "data" JSON column (see {@link #getData()} / {@link #setData}).
 * Findings are stored by assessment id and resolved through the {@link FindingRegistry}.
 */
public class SecurityResource {

    /** The user's answer to a warning about this resource. */
    public enum UserResponse {
        UNCONFIRMED,
        CONFIRMED,
        IGNORED
    }

    /** Whether a warning for this resource has been confirmed by a scan. */
    public enum ConfirmationState {
        UNCONFIRMED,
        CONFIRMED
    }

    private static final String KEY_NAME = "name";
    private static final String KEY_USER_RESPONSE = "user_response";
    private static final String KEY_CONFIRMATION = "confirmation_state";
    private static final String KEY_ASSESSMENTS = "assessment_ids";
    private static final String KEY_CHECK_TYPE = "check_type";
    private static final String KEY_SIGNER_HASH = "signer_hash";
    private static final String KEY_STATUS_CODE = "status_code";
    private static final String KEY_WARNING_COUNT = "warning_count";
    private static final String KEY_REPORTED = "reported";
    private static final String KEY_VERSION = "version";

    private Long id;
    private String uri;
    private String hash;
    private Date createdAt;
    private String name;
    private String displayName;
    private String guid;
    private long version;
    private int statusCode;
    private UserResponse userResponse = UserResponse.UNCONFIRMED;
    private ConfirmationState confirmationState = ConfirmationState.UNCONFIRMED;
    private final List<ScanFinding> findings = new ArrayList<>();
    private ScanCheckType checkType;
    private String signerHash;
    private int warningCount;
    private boolean reported;
    private Date installIntentObservedDate;

    public SecurityResource(String uri) {
        this((String) null, uri);
    }

    public SecurityResource(byte[] hash, String uri) {
        this(hash == null ? null : StringUtil.toHex(hash), uri);
    }

    public SecurityResource(String hash, String uri) {
        this(hash, uri, null, new Date());
    }

    public SecurityResource(String hash, String uri, Long id, Date createdAt) {
        this.hash = hash;
        this.uri = uri;
        this.id = id;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    /** The row id of the stored record; null until the record was stored and read back. */
    public Long getFileId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getResourceUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getHash() {
        return hash;
    }

    public String getSha1() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHash(byte[] hash) {
        this.hash = hash == null ? null : StringUtil.toHex(hash);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getFirstSeen() {
        return createdAt;
    }

    public Date getDetectedAt() {
        return createdAt;
    }

    /** The package name for a package URI, the path for a file URI, unless a name was set. */
    public String getName() {
        if (name == null) {
            return UriUtils.extractPath(uri);
        }
        return name;
    }

    public String getResourceName() {
        return getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The package name of an app resource; null for other resources. */
    public String getPackageName() {
        return UriUtils.isPackageUri(uri) ? getName() : null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setAppName(String appName) {
        this.displayName = appName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /** The OTA (policy) version this resource was last scanned with; 0 asks for a rescan. */
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setScanVersion(long version) {
        this.version = version;
    }

    public long getOtaVersion() {
        return version;
    }

    public long getLastScanned() {
        return version;
    }

    public int getCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }

    public void setUserResponse(UserResponse userResponse) {
        this.userResponse = userResponse;
    }

    public boolean isIgnored() {
        return userResponse == UserResponse.IGNORED;
    }

    public ConfirmationState getConfirmationState() {
        return confirmationState;
    }

    public void setConfirmationState(ConfirmationState confirmationState) {
        this.confirmationState = confirmationState;
    }

    public ScanCheckType getCheckType() {
        return checkType;
    }

    public void setCheckType(ScanCheckType checkType) {
        this.checkType = checkType;
    }

    public String getSignerHash() {
        return signerHash;
    }

    public void setSignerHash(String signerHash) {
        this.signerHash = signerHash;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public boolean isReported() {
        return reported;
    }

    public Date getInstallIntentObservedDate() {
        return installIntentObservedDate;
    }

    public void setInstallIntentObservedDate(Date date) {
        this.installIntentObservedDate = date;
    }

    /** An active resource record is never resolved; see {@link ResolvedThreat}. */
    public boolean isResolved() {
        return false;
    }

    // ---- findings ----

    public List<ScanFinding> getFindings() {
        return findings;
    }

    public List<ScanFinding> getFindingsList() {
        return Collections.unmodifiableList(findings);
    }

    public void setFindings(List<ScanFinding> newFindings) {
        findings.clear();
        if (newFindings != null) {
            findings.addAll(newFindings);
        }
    }

    public void removeFinding(ScanFinding finding) {
        findings.remove(finding);
    }

    /** Resolves each assessment id through the registry; unknown ids are dropped. */
    public void setAssessmentIds(Long[] ids) {
        findings.clear();
        if (ids == null) {
            return;
        }
        for (Long assessmentId : ids) {
            if (assessmentId != null) {
                ScanFinding finding = FindingRegistry.getInstance().findByHandle(assessmentId);
                if (finding != null) {
                    findings.add(finding);
                }
            }
        }
    }

    /** The most severe finding, the one whose category and severity are stored; null without findings. */
    public ScanFinding getFinding() {
        ScanFinding top = null;
        for (ScanFinding finding : findings) {
            if (top == null || severityOf(finding).getLevel() > severityOf(top).getLevel()) {
                top = finding;
            }
        }
        return top;
    }

    public ScanFinding getScanFinding() {
        return getFinding();
    }

    public ScanFinding getAssessment() {
        return getFinding();
    }

    /** The most severe finding of the security category, or null. */
    public ScanFinding getThreatFinding() {
        ScanFinding top = null;
        for (ScanFinding finding : getThreats()) {
            if (top == null || severityOf(finding).getLevel() > severityOf(top).getLevel()) {
                top = finding;
            }
        }
        return top;
    }

    public ScanFinding getThreat() {
        return getThreatFinding();
    }

    /** The findings of the security category. */
    public List<ScanFinding> getThreats() {
        List<ScanFinding> threats = new ArrayList<>();
        for (ScanFinding finding : findings) {
            if (RiskCategory.SECURITY.equals(finding.getCategory())) {
                threats.add(finding);
            }
        }
        return threats;
    }

    public boolean isThreat() {
        ScanFinding threat = getThreatFinding();
        return threat != null && severityOf(threat).isAtLeast(ScanFinding.Severity.MODERATE);
    }

    /** The highest severity among the findings of the category; NONE when there are none. */
    public ScanFinding.Severity getSeverity(RiskCategory category) {
        ScanFinding.Severity max = ScanFinding.Severity.NONE;
        for (ScanFinding finding : findings) {
            if (category == null || category.equals(finding.getCategory())) {
                ScanFinding.Severity severity = severityOf(finding);
                if (severity.getLevel() > max.getLevel()) {
                    max = severity;
                }
            }
        }
        return max;
    }

    /** The severity level of the threat finding; 0 without one. */
    public int getSeverity() {
        ScanFinding threat = getThreatFinding();
        return threat == null ? 0 : severityOf(threat).getLevel();
    }

    /** The threat finding's name, or null. */
    public String getSummary() {
        ScanFinding threat = getThreatFinding();
        return threat == null ? null : threat.getName();
    }

    private static ScanFinding.Severity severityOf(ScanFinding finding) {
        return finding.getSeverity() == null ? ScanFinding.Severity.NONE : finding.getSeverity();
    }

    /** Clears the scan state of a resource whose threat was cleared, so it starts again as unconfirmed. */
    public void resetState() {
        userResponse = UserResponse.UNCONFIRMED;
        confirmationState = ConfirmationState.UNCONFIRMED;
        warningCount = 0;
        reported = false;
        checkType = null;
    }

    /** The asset this resource stands for: the installed app for a package URI, else the resource of the URI. */
    public Asset getAsset() throws PackageManager.NameNotFoundException {
        if (UriUtils.isPackageUri(uri)) {
            return PackageHelper.getInstance().getAppModel(getName());
        }
        return PackageHelper.getInstance().getResourceForUri(uri);
    }

    /** True when the asset has the same URI and content hash as this record. */
    public boolean hasSameAttributes(Asset asset) {
        if (asset == null || uri == null || !uri.equals(asset.getUri())) {
            return false;
        }
        String assetHash = com.peltara.scan.util.ScanResultUtils.getThreatLabel(asset);
        return hash == null ? assetHash == null : hash.equals(assetHash);
    }

    // ---- JSON ----

    /** Applies a scan result from the cloud: its assessment ids replace the findings. */
    public void applyJson(JSONObject json) throws JSONException {
        if (json.has(KEY_ASSESSMENTS)) {
            setAssessmentIds(readIds(json.getJSONArray(KEY_ASSESSMENTS)));
        } else {
            findings.clear();
        }
        if (json.has(KEY_SIGNER_HASH)) {
            signerHash = json.getString(KEY_SIGNER_HASH);
        }
    }

    /** The state kept in the data column, as JSON text. */
    public String getData() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, name);
            json.put(KEY_USER_RESPONSE, userResponse.name());
            json.put(KEY_CONFIRMATION, confirmationState.name());
            JSONArray ids = new JSONArray();
            for (ScanFinding finding : findings) {
                ids.put(finding.getHandle());
            }
            json.put(KEY_ASSESSMENTS, ids);
            if (checkType != null) {
                json.put(KEY_CHECK_TYPE, checkType.getValue());
            }
            json.put(KEY_SIGNER_HASH, signerHash);
            json.put(KEY_STATUS_CODE, statusCode);
            json.put(KEY_WARNING_COUNT, warningCount);
            json.put(KEY_REPORTED, reported);
            json.put(KEY_VERSION, version);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Restores the state written by {@link #getData()}. */
    public void setData(JSONObject json) throws JSONException {
        name = json.optString(KEY_NAME, null);
        userResponse = UserResponse.valueOf(json.optString(KEY_USER_RESPONSE, UserResponse.UNCONFIRMED.name()));
        confirmationState = ConfirmationState.valueOf(
                json.optString(KEY_CONFIRMATION, ConfirmationState.UNCONFIRMED.name()));
        JSONArray ids = json.optJSONArray(KEY_ASSESSMENTS);
        setAssessmentIds(ids == null ? null : readIds(ids));
        checkType = json.has(KEY_CHECK_TYPE) ? ScanCheckType.fromValue(json.getInt(KEY_CHECK_TYPE)) : null;
        signerHash = json.optString(KEY_SIGNER_HASH, null);
        statusCode = json.optInt(KEY_STATUS_CODE);
        warningCount = json.optInt(KEY_WARNING_COUNT);
        reported = json.optBoolean(KEY_REPORTED);
        version = json.optLong(KEY_VERSION);
    }

    private static Long[] readIds(JSONArray array) throws JSONException {
        Long[] ids = new Long[array.length()];
        for (int i = 0; i < array.length(); i++) {
            ids[i] = array.getLong(i);
        }
        return ids;
    }

    @Override
    public String toString() {
        return "SecurityResource{uri=" + uri + ", hash=" + hash + ", guid=" + guid + ", version=" + version
                + ", findings=" + findings.size() + ", userResponse=" + userResponse + "}";
    }
}
