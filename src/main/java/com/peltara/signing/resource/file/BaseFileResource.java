package com.peltara.signing.resource.file;

import com.peltara.clock.util.DigestUtil;
import com.peltara.lifecycle.release.api.Releasable;
import com.peltara.signing.ApkArchive;

import java.io.File;
import java.io.IOException;

/**
 * An APK file resource whose content hash is computed once, on first use.
 */
public class BaseFileResource extends ApkArchive implements Releasable {

    private byte[] hashBytes;
    private boolean hashComputed;

    /**
     * @throws IOException when the path names no file
     */
    public BaseFileResource(String filePath) throws IOException {
        this(new File(filePath));
    }

    /**
     * @throws IOException when the file does not exist
     */
    public BaseFileResource(File file) throws IOException {
        super(file);
        if (!file.exists()) {
            throw new IOException("No such file: " + file);
        }
    }

    /**
     * Computes the hash of the file's content; null when it cannot be computed.
     */
    protected byte[] computeFileHash() {
        try {
            return DigestUtil.hashFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @return the file's content hash, computed on the first call; null when it cannot be computed
     */
    public synchronized byte[] getHashBytes() {
        if (!hashComputed) {
            hashBytes = computeFileHash();
            hashComputed = true;
        }
        return hashBytes;
    }
}
