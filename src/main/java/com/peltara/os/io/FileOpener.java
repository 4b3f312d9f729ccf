package com.peltara.os.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Opens files for reading; callers take one so that tests can hand in other streams.
 */
public class FileOpener {

    public InputStream open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public InputStream open(String path) throws FileNotFoundException {
        return open(new File(path));
    }
}
