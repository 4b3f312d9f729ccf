package com.peltara.logmanagercore.internal.encryption;

import com.peltara.androidcommons.util.Closeables;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.DirectoryWalker;

/**
 * Traverse the log directory recursively
 * Every matching, unlocked and not yet encrypted file
 * encountered will be encrypted in place per call
 */
public class EncryptedLogWalker extends DirectoryWalker<File> {
    private static final Logger logger = LoggerFactory.getLogger(LogFileEncryptor.class);


    private String sourceDir;
    private String fileSuffix;
    LogFileEncryptor encryptor;

    /**
     * Uses the encryptor from LogFileEncryptorFactory; the three-argument form lets another
     * encryptor be supplied.
     */
    EncryptedLogWalker(String sourceDir, String fileExtension) {
        this(sourceDir, fileExtension, new LogFileEncryptorFactory().create());
    }

    EncryptedLogWalker(String sourceDir, String fileSuffix, LogFileEncryptor encryptor) {
        this.sourceDir = sourceDir;
        this.fileSuffix = fileSuffix;
        this.encryptor = encryptor;
    }

    /**
     * Walk through the log directory encrypting
     * any files with the target file extension/suffix
     */
    public void encryptLogs() {
        try {
            // Results stay null: handleFile collects nothing and encrypts in place.
            this.walk(new File(sourceDir), null);
        } catch (IOException e) {
            logger.error("Periodic encryption of log files failed", e);
        }
    }

    /**
     * Filter the contents of the log directory
     * by the appropriate file suffix
     */
    @Override
    protected File[] filterDirectoryContents(File dir, int depth, File[] files) {
        // DirectoryWalker applies this filter to subdirectories too, so only subdirectories whose
        // names end with the suffix are entered.
        List<File> validFiles = new ArrayList<File>();
        for (File candidateFile : files) {
            if (candidateFile.getName().endsWith(fileSuffix)) {
                validFiles.add(candidateFile);
            }
        }
        return validFiles.toArray(new File[validFiles.size()]);
    }

    @Override
    protected void handleFile(File logFile, int depth, Collection<File> results) throws IOException {
        // Skips a file with a .lck sibling and a file that already starts with the magic number,
        // so repeated walks never encrypt the same file twice.
        if (TempFiles.hasLockFile(logFile) || encryptor.isEncryptedFile(logFile)) {
            return;
        }
        encryptFile(logFile);
    }

    /**
     * Encrypt a single log file into a temp file and
     * replace the original file with the temp file
     */
    private void encryptFile(File logFile) {
        // Encrypts into a .tmp sibling and then swaps it in, so the original is deleted only after
        // the new output has been written and closed.
        File tempLogFile = null;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(logFile);
            tempLogFile = TempFiles.tempFileFor(logFile);
            outStream = new FileOutputStream(tempLogFile);
            encryptor.encryptToFile(inStream, outStream);
            // Closed before replaceFile so every byte is flushed before the rename.
            outStream.close();
            TempFiles.replaceFile(logFile, tempLogFile);
        } catch (IOException e) {
            logger.error("Periodic encryption of log files failed", e);
        } finally {
            Closeables.closeQuietly(inStream);
            Closeables.closeQuietly(outStream);
        }
    }
}
