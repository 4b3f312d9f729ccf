package com.peltara.newsroom.telemetry.firmware;

import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Filesystem;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Drops files whose paths match the ignored-path regular expressions kept as keys in the OTA
 * repository.
 */
public class FilesystemManifestDedupRefiner {

    private static final Logger LOG = LoggerFactory.getLogger(FilesystemManifestDedupRefiner.class);

    private OtaRepository ignoredPathSource;

    public FilesystemManifestDedupRefiner() {
        this(Components.getComponent(OtaModule.class).getDeviceData());
    }

    public FilesystemsManifest filter(FilesystemsManifest manifest) {
        // Each key is used as a regular expression. When there are none, the same manifest
        // instance is returned unchanged.
        Set<String> ignoredPaths = ignoredPathSource.getKeys();
        if (!ignoredPaths.isEmpty()) {
            return filterManifest(manifest, ignoredPaths);
        }
        return manifest;
    }

    FilesystemManifestDedupRefiner(
            OtaRepository ignoredPathSource) {
        this.ignoredPathSource = ignoredPathSource;
    }

    private FilesystemsManifest filterManifest(FilesystemsManifest manifest, Set<String> ignoredPaths) {

        List<Filesystem> filteredFilesystemsList = new ArrayList<Filesystem>();
        List<Filesystem> ignoredFilesystemsList = new ArrayList<Filesystem>();

        for (Filesystem filesystem : manifest.filesystems) {
            // Every filesystem is kept, in its original order, even when all of its files are
            // ignored. Only root and files are carried into the rebuilt entries.
            Filesystem.Builder filteredFilesystemBuilder = new Filesystem.Builder().root(filesystem.root);
            //Builder for Filesystem with the list of ignored files under the root
            Filesystem.Builder ignoredFilesystemBuilder = new Filesystem.Builder().root(filesystem.root);

            List<File> filteredFiles = new ArrayList<File>();
            List<File> ignoredFiles = new ArrayList<File>();

            for (File file : filesystem.files) {
                if (isIgnored(file, ignoredPaths)) {
                    //Collect ignored files so they can be logged
                    ignoredFiles.add(file);
                } else {
                    //Include the file in the filtered manifest if it is not ignored
                    filteredFiles.add(file);
                }
            }

            // The file list is copied from the new list; the order of kept files is preserved.
            filteredFilesystemBuilder.files(filteredFiles);
            filteredFilesystemsList.add(filteredFilesystemBuilder.build());

            // Add the files under the current filesystem root that were ignored
            if (ignoredFiles.size() > 0) {
                ignoredFilesystemBuilder.files(ignoredFiles);
                ignoredFilesystemsList.add(ignoredFilesystemBuilder.build());
            }
        }

        // Ignored files are only logged at debug level; they are not returned anywhere.
        logIgnoredFiles(ignoredFilesystemsList);

        // The result is a new manifest with only the filesystems field set.
        return new FilesystemsManifest.Builder().filesystems(filteredFilesystemsList).build();
    }

    /**
     * Checks whether the file path, with trailing slashes removed, matches any of the
     * ignored path patterns.
     *
     * @param file        File to be checked
     * @param ignoredPaths Set of ignored path patterns
     * @return True if any ignored path pattern matches the file, false otherwise.
     */
    private boolean isIgnored(File file, Set<String> ignoredPaths) {
        String normalizedPath = normalizePath(file.path);
        for (String ignoredPath : ignoredPaths) {
            // Pattern.matches needs the whole path to match, and it compiles the pattern on every
            // call. An invalid pattern throws PatternSyntaxException, which propagates out of
            // filter.
            if (Pattern.matches(ignoredPath, normalizedPath)) {
                return true;
            }
        }
        return false;
    }

    //Strips trailing slashes from the path
    protected String normalizePath(String filePath) {
        // For example "/system/lib//" becomes "/system/lib". A path of "/" becomes empty. A null
        // path throws NullPointerException.
        return filePath.replaceAll("/+$", "");
    }

    private void logIgnoredFiles(List<Filesystem> ignoredFilesystemList) {
        if (ignoredFilesystemList.size() == 0) {
            LOG.debug("{} No files were ignored when performing a Deduplication check for Filesystem Manifest",
                    "FilesystemManifestDedupRefiner");
        } else {
            LOG.debug("{} files were ignored when performing a Deduplication check for Filesystem Manifest",
                    "FilesystemManifestDedupRefiner");
            for (Filesystem ignoredFilesystem : ignoredFilesystemList) {
                LOG.debug(" {} files from the Filesystem root {}, were ignored for Filesystem Manifest Deduplication check",
                        ignoredFilesystem.files.size(), ignoredFilesystem.root);
                for (File file : ignoredFilesystem.files) {
                    LOG.debug("File ignored for Deduplication check for Filesystem Manifest: {}", file.path);
                }
            }
        }
    }
}
