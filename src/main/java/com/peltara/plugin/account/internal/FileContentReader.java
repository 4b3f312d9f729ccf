/*
 * Holds one path fixed at construction. On each readFile() call it passes a new File for that path
 * to FileHelper.readUtf8 and lets any IOException reach the caller.
 */
package com.peltara.plugin.account.internal;

import com.peltara.androidcommons.util.FileHelper;

import java.io.File;
import java.io.IOException;

/**
 * Helper class to read content from a file
 */
public class FileContentReader {

    private final String filePath;

    public FileContentReader(String filePath) {
        this.filePath = filePath;
    }

    public String readFile() throws IOException {
        return FileHelper.readUtf8(new File(filePath));
    }
}
