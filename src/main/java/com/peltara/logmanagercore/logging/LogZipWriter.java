package com.peltara.logmanagercore.logging;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.logmanagercore.internal.encryption.LogFileEncryptor;
import com.peltara.logmanagercore.internal.encryption.LogFileEncryptorFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.DirectoryWalker;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * Writes each log file of the directory ("LookoutLogFile*.log") as one entry of a zip. With
 * encryption on, a file not yet encrypted is encrypted into its entry.
 */
public class LogZipWriter extends DirectoryWalker<File> {
    private final File directory;
    private final ZipOutputStream zipOutputStream;
    private final boolean encrypt;
    private final LogFileEncryptor encryptor;

    public LogZipWriter(File directory, ZipOutputStream zipOutputStream, boolean encrypt) {
        super(new WildcardFileFilter("LookoutLogFile*.log"), 1);
        this.directory = directory;
        this.zipOutputStream = zipOutputStream;
        this.encrypt = encrypt;
        this.encryptor = new LogFileEncryptorFactory().create();
    }

    public void writeZip() throws IOException {
        walk(directory, null);
        zipOutputStream.finish();
    }

    @Override
    protected void handleFile(File file, int depth, Collection<File> results) throws IOException {
        boolean encryptEntry = encrypt && !encryptor.isEncryptedFile(file);
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
            if (encryptEntry) {
                encryptor.encryptToZip(input, zipOutputStream);
            } else {
                IOUtils.copy(input, zipOutputStream);
            }
            zipOutputStream.closeEntry();
        } finally {
            Closeables.closeQuietly(input);
        }
    }
}
