package com.peltara.mounts.scan;

import android.annotation.SuppressLint;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.mounts.util.PathUtils;
import com.peltara.os.io.FileOpener;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans /proc/mounts looking for <code>MountEntry</code>s.
 */
public class MountsScanner {

    private static final Logger log = LoggerFactory.getLogger(MountsScanner.class);

    /* hardcoded paths that are always ignored */
    private static final String[] ignoredDevPaths = {
        "/dev"
    };

    /* hardcoded paths that should be scanned */
    private static final String[] scanRoots = {
        "/data/local/tmp",
        "/data/log",
        "/sqlite_stmt_journals",
        "/tmp",
        "/system"
    };

    /* hardcoded paths that should be scanned non recursively */
    private static final String[] noPaths = {};

    /**
     * An alias rule is added only when the key path does not exist.
     */
    @SuppressLint("SdCardPath")
    private static final Map<String, String> mountAliases = Collections.singletonMap("/mnt/sdcard", "/sdcard");

    /* fsTypeRules maps the filesystem type to a scan flag */
    private static HashMap<String, Boolean> fsTypeRules = new HashMap<String, Boolean>();

    private final UnknownFsListener listener;
    private final OtaRepository policy;
    private final SdkVersion deviceInfo;
    private final FileOpener procReader;

    /**
     * Takes the policy and device info from the registered components.
     */
    public MountsScanner(UnknownFsListener listener) {
        this(Components.getComponent(OtaModule.class).getDeviceData(),
             listener,
             Components.getComponent(AppComponent.class).getSystemUtil(),
             new FileOpener());
    }

    public MountsScanner(OtaRepository policy,
                  UnknownFsListener listener,
                  SdkVersion deviceInfo,
                  FileOpener procReader) {
        this.policy = policy;
        this.listener = listener;
        this.deviceInfo = deviceInfo;
        this.procReader = procReader;
    }

    static {
        String[] scannableFilesystems = {
            "rootfs", "ext2", "ext3", "ext4", "fat",
            "vfat", "vfat_sd", "rfs", "j4fs", "tmpfs", "fuse",
            "fuseblk", "fuseblk.exfat-fuse", "lefuse", "sdfat",
            "yaffs", "yaffs2", "sdcardfs", "f2fs", "exfat", "ubifs",
            "tntfs", "texfat", "esdfs", "ramfs"
        };

        String[] ignoredFilesystems = {
            "proc", "sysfs", "ufsd", "configFS", "ecryptfs",
            "devpts", "debugfs", "cgroup", "fusectl", "securityfs",
            "functionfs", "functionfs_hdb", "gadgetfs", "selinuxfs",
            "usbfs", "binfmt_misc", "pstore", "rawfs", "sepfs",
            "bstfolder", "devtempfs"
        };

        // The ignored list is applied second, so a name in both lists ends up false.
        for (final String fs : scannableFilesystems) {
            fsTypeRules.put(fs, true);
        }
        for (final String fs : ignoredFilesystems) {
            fsTypeRules.put(fs, false);
        }
    }

    /**
     * Add path mappings to rules. If the path exists (as a regular
     * location), no rule is added. When the path does not exist,
     * the mount alias is added as a rule to the maps.
     */
    private void addAliases(PathRuleSet rules) {
        for (Map.Entry<String, String> mapping : mountAliases.entrySet()) {
            File regularLocation = new File(mapping.getKey());
            String aliasPath = mapping.getValue();
            addSymlinkAlias(regularLocation, aliasPath, rules);
        }
    }

    /**
     * Defaults go in first. Because addRule keeps the first rule per path, a default rule for a
     * mount's canonical path wins over the mount's own.
     */
    protected PathRuleSet buildRules(ArrayList<MountEntry> mounts) {
        // Start with the scan rules from the scan policy
        PathRuleSet mergedRules = buildDefaultRules();
        // Add the rules from mounts
        for (MountEntry mount : mounts) {
            if (shouldScan(mount)) {
                mergedRules.addRule(mount.canonicalPath, PathRuleSet.RuleAction.SCAN);
            } else {
                mergedRules.addRule(mount.canonicalPath, PathRuleSet.RuleAction.IGNORE);
            }
        }
        return mergedRules;
    }

    /**
     * Builds the scan rules from the default rules and the entries of /proc/mounts.
     *
     * @return
     *          The set of mount points to scan.
     */
    public PathRuleSet scanMounts() {
        ArrayList<MountEntry> mounts = readMounts();
        return buildRules(mounts);
    }

    /**
     * Reads /proc/mounts and parses each mount line into a {@link MountEntry}.
     * A read or parse failure is logged and the entries parsed so far are returned.
     *
     * @return ArrayList<MountEntry> fileMounts
     */
    protected ArrayList<MountEntry> readMounts() {
        // Stops at the first line that fails to parse; entries parsed before it are still
        // returned.
        ArrayList<MountEntry> fsMounts = new ArrayList<>();
        BufferedReader in = null;

        try {
            InputStream mountsStream = procReader.open("/proc/mounts");
            in = new BufferedReader(new InputStreamReader(mountsStream, Charset.forName("UTF-8")), 4096);
            String line;

            do {
                line = in.readLine();
                // The last pass hands the null end-of-stream line to isMountLine before the loop
                // ends.
                if (PathUtils.isMountLine(line)) {
                    MountEntry mount = new MountEntry(line);
                    fsMounts.add(mount);
                }
            } while (line != null);
         } catch (Exception e) {
            log.error("Failure while reading and parsing /proc/mounts", e);
         } finally {
             // in is still null if opening failed.
             PathUtils.closeQuietly(in);
         }

         return fsMounts;
     }

    /**
     * Adds non-recursive SCAN rules; noPaths is empty, so none are added.
     */
    private void addNonRecursivePaths(PathRuleSet rules) {
        for (String dirPath : noPaths) {
            rules.addRule(dirPath, PathRuleSet.RuleAction.SCAN, false);
        }
    }

    /**
     * Ignored paths go first so their IGNORE rules beat any later SCAN rule for the same path.
     * Aliases are added only on R or later.
     */
    protected PathRuleSet buildDefaultRules() {
        PathRuleSet defaultRules = new PathRuleSet();

        addIgnoredPaths(defaultRules);
        addScanRoots(defaultRules);
        if (deviceInfo.isROrLater()) {
            addAliases(defaultRules);
        }
        addNonRecursivePaths(defaultRules);
        return defaultRules;
    }

    private void addScanRoots(PathRuleSet result) {
        // Hard-coded roots are used only when the policy gives no files. Otherwise only policy
        // paths are added.
        if (policy.getFiles() == null || policy.getFiles().isEmpty()) {
            log.info("[mounts-scanner] reading from hard-coded values");
            for (String root : scanRoots) {
                result.addRule(root, PathRuleSet.RuleAction.SCAN);
            }
        } else {
            log.info("[mounts-scanner] reading from policy");
            for (File dir : policy.getFiles()) {
                result.addRule(dir.getPath(), PathRuleSet.RuleAction.SCAN);
            }
        }
    }

    private void addIgnoredPaths(PathRuleSet result) {
        for (String dirPath : ignoredDevPaths) {
            result.addRule(dirPath, PathRuleSet.RuleAction.IGNORE);
        }
    }

    protected void addSymlinkAlias(File regularPath, String alias, PathRuleSet rules) {
        if (!regularPath.exists()) {
            log.debug("[mounts-scanner] Use symbolic path: {} instead of: {}", alias, regularPath.getAbsolutePath());
            rules.addRule(alias, PathRuleSet.RuleAction.SCAN);
        }
    }

    /**
     * Read-only mounts are never scanned and never reported.
     */
    protected boolean shouldScan(MountEntry fsMount) {
        String fsType = fsMount.fsType;
        boolean isRW = fsMount.isWritable();
        boolean result = false;
        if (isRW) {
            // matching explicit rule against fs type
            Boolean rule = fsTypeRules.get(fsType);
            // For a dotted type, the part before the first dot is tried, e.g. "ext4.x" falls back
            // to "ext4" and is scanned.
            if (rule == null && fsType.contains(".")) {
                // matching prefix of the fs type against rules map
                rule = fsTypeRules.get(fsType.substring(0, fsType.indexOf('.')));
            }
            // An unknown type is reported to the listener and not scanned.
            if (rule == null) {
                // report the unknown fsType; it is not scanned
                listener.onUnknownFsType(fsType);
            } else {
                // two cases
                //  - rule is TRUE -> scan
                //  - rule is FALSE -> ignore
                result = Boolean.TRUE.equals(rule);
            }
        }

        return result;
    }

}
