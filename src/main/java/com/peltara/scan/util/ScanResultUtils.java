/*
 * Helpers that turn scan data into display and identity values: a severity into a traffic-light
 * colour, an asset into its raw bytes and a hex digest label, a security resource into an app
 * name, and a threat type into a fixed category by its label. Every helper is static and keeps no
 * state.
 */
package com.peltara.scan.util;

import androidx.annotation.Nullable;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.app.ThreatColor;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.filter.FileResource;
import com.peltara.signing.ApkArchive;
import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.scan.threat.ScanFinding.Severity;
import com.peltara.scan.threat.ThreatType;
import com.peltara.clock.util.DigestUtil;
import com.peltara.clock.util.StringUtil;

import android.content.pm.PackageManager;

public class ScanResultUtils {

    private static final Logger LOG = LoggerFactory.getLogger(ScanResultUtils.class);

    public static ThreatColor threatColor(@Nullable final Severity severity) {
        // The HIGH test comes first, so a severity that passes both tests is RED; no severity at
        // all counts as GREEN.
        if (severity == null) return ThreatColor.GREEN;
        if (severity.isAtLeast(Severity.HIGH)) {
            return ThreatColor.RED;
        } else if (severity.isAtLeast(Severity.MODERATE)) {
            return ThreatColor.YELLOW;
        } else {
            return ThreatColor.GREEN;
        }
    }

    public static byte[] getResourceBytes(Asset resource) {
        byte[] bytes = null;

        // The first matching type wins, so the order of these checks decides which byte source is
        // used for an asset of several types.
        if (resource instanceof ApkArchive) {
            final ApkArchive signedFile = (ApkArchive) resource;
            bytes = signedFile.getBytes();
        } else if (resource instanceof ApkFile) {
            final ApkFile apkFile = (ApkFile) resource;
            // For an ApkFile only the base APK's bytes are used.
            bytes = apkFile.getBaseApk().getBytes();
        } else if (resource instanceof FileResource) {
            final FileResource loadableResource = (FileResource) resource;
            try {
                // A failed read leaves the result null, as does any type not listed.
                bytes = loadableResource.readBytes();
            } catch (EvaluationException e) {
                //no-op
            }
        } else if (resource instanceof ScannableResource) {
            final ScannableResource scannableResource = (ScannableResource) resource;
            bytes = scannableResource.getBytes();
        }

        return bytes;
    }

    public static String getThreatLabel(Asset resource) {
        byte[] bytes = getResourceBytes(resource);
        // Null bytes give a null label; otherwise the digest is written as hex.
        return bytes == null ? null : StringUtil.toHex(DigestUtil.digest(bytes));
    }

    public static String getAppName(SecurityResource resource) {
        String appName = null;
       // Package URIs look the app up by resource name, file URIs use that name directly, and any
       // other URI or a missing package gives null.
       if (UriUtils.isPackageUri(resource.getUri())) {
           try {
                final ScannableResource appModel = PackageHelper.getInstance().getAppModel(resource.getName());
                appName = appModel.getName();
            } catch (PackageManager.NameNotFoundException e) {
               LOG.error("Unable to get app reference", e);
            }
        } else if (UriUtils.isFileUri(resource.getUri())) {
           appName = resource.getName();
        }

        return appName;
    }

    public enum ThreatCategory {
        TC_RISKWARE("Riskware"),
        TC_ROOT_ENABLER("Root Enabler"),
        TC_DATA_LEAK("Dataleak"),
        TC_TROJAN("Trojan"),
        TC_WORM("Worm"),
        TC_VIRUS("Virus"),
        TC_EXPLOIT("Exploit"),
        TC_BACKDOOR("Backdoor"),
        TC_CHARGEWARE("Chargeware"),
        TC_BOT("Bot"),
        TC_TOLL_FRAUD("Toll Fraud"),
        TC_APP_DROPPER("App Dropper"),
        TC_CLICK_FRAUD("Click Fraud"),
        TC_SPAM("Spam"),
        TC_SPYWARE("Spy"),
        TC_SURVEILLANCE("Surveillance"),
        TC_ADWARE("Adware"),
        TC_VULNERABILITY("Vuln"),
        UNKNOWN("Unknown");

        private String label;

        ThreatCategory(final String label) {
            this.label = label;
        }

        /**
         * Matching is exact and case-sensitive on the label: a type named Toll Fraud gives
         * TC_TOLL_FRAUD, while toll fraud, a null type or a null name gives UNKNOWN.
         */
        public static ThreatCategory fromLabel(@Nullable final ThreatType threatType) {
            if (threatType != null && threatType.getName() != null) {
                for (ThreatCategory category : values()) {
                    if (threatType.getName().equals(category.label)) {
                        return category;
                    }
                }
            }

            return UNKNOWN;
        }
    }
}
