/*
 * Hashes a filesystems manifest after the refiner has dropped the files that match ignored path
 * patterns, so two manifests differing only in ignored files hash the same; only the exact
 * FilesystemsManifest class is supported.
 */
package com.peltara.newsroom.telemetry.firmware;

import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.metron.TypedMessageHasher;
import com.squareup.wire.Message;

/**
 * Computes a hash of a filesystem manifest after removing any files that should be ignored.
 */
public class FilesystemManifestDedupFilter
        extends TypedMessageHasher<FilesystemsManifest> {

    /**
     * Set once by the constructor; hashTyped calls it for every manifest.
     */
    private FilesystemManifestDedupRefiner refiner;
    public FilesystemManifestDedupFilter(FilesystemManifestDedupRefiner refiner) {
        this.refiner = refiner;
    }

    @Override
    public int hashTyped(FilesystemsManifest filesystemsManifest) {
        return hashBytes(refiner.filter(filesystemsManifest));
    }

    @Override
    public Class<? extends Message> getMessageClass() {
        return FilesystemsManifest.class;
    }

    @Override
    public boolean supports(Class<? extends Message> aClass) {
        return FilesystemsManifest.class.equals(aClass);
    }
}
