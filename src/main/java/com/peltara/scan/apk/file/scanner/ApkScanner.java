package com.peltara.scan.apk.file.scanner;

import com.peltara.scan.asset.Asset;
import com.peltara.signing.ApkArchive;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Reads one APK file of an application. The archive is opened when the scanner is made and stays
 * open until {@link #close}. The resolver is the asset (the application) the file belongs to.
 */
public class ApkScanner extends ApkArchive {
    private final ZipFile archive;
    private Asset resolver;

    /**
     * @throws IOException when the file is not a readable ZIP archive
     */
    public ApkScanner(String path) throws IOException {
        super(new File(path));
        this.archive = new ZipFile(path);
    }

    public void setResolver(Asset resolver) {
        this.resolver = resolver;
    }

    /** The application the file belongs to. */
    @Override
    public Asset getParent() {
        return resolver;
    }

    @Override
    public void close() {
        try {
            archive.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
        super.close();
    }
}
