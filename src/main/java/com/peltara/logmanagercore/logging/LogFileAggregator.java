package com.peltara.logmanagercore.logging;

import com.peltara.androidcommons.util.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.DirectoryWalker;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * <p>
 * Directory walker that aggregates the log files contents into a single file output stream.
 * 
 */
public class LogFileAggregator extends DirectoryWalker<File> {
    private final FileOutputStream output;
    private final File directory;

    /**
     * Constructor.
     * 
     * @param directory the directory to walk through to read log files
     * @param output ({@code FileOutputStream}) the file stream to write data to.
     */
    public LogFileAggregator(File directory, FileOutputStream output) {
        // Only entries whose names start with LookoutLogFile are visited, and the walk goes no
        // deeper than one level below the start directory.
        super(new WildcardFileFilter("LookoutLogFile*"), 1);
        this.directory = directory;
        this.output = output;
    }

    /**
     * Causes the file contents to be inserted into the output stream.
     * 
     * @throws IOException
     */
    public void appendLogFiles() throws IOException {
        // No results collection is used, because handleFile writes straight into output. The
        // caller owns output and must close it.
        walk(directory, null);
    }

    @Override
    protected File[] filterDirectoryContents(File directory, int depth, File... files) {
        List<File> result = new ArrayList<File>();
        for (File file : files) {
            // Also drops names not ending in ".log", such as FileHandler's lock file
            // "LookoutLogFile_0.log.lck", which matches the wildcard.
            if (file.getName().endsWith(".log")) {
                result.add(file);
            }
        }
        return result.toArray(new File[result.size()]);
    }

    @Override
    protected void handleFile(File file, int depth, Collection<File> results)
            throws IOException {
        FileInputStream input = null;
        try {
            // The header separates each file's contents and is encoded with the platform default
            // charset.
            String header = "\n================\nFileName: " + file.getName() + "\n================\n";
            output.write(header.getBytes());
            input = new FileInputStream(file);
            int bytesRead;
            byte[] buffer = new byte[1024];

            // read returns -1 only at end of file. A 0-byte read writes nothing and the loop goes
            // on.
            while ((bytesRead = input.read(buffer)) >= 0) {
                output.write(buffer, 0, bytesRead);
            }
        }
        finally {
            Closeables.closeQuietly(input);
        }
    }
}
