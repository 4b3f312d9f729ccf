/*
 * Decodes a count-prefixed list of UTF-8 path strings from a stream into File objects. read builds
 * a new list on each call and getFiles returns that same list, so getFiles gives null until read
 * has run. Every count and string length passes through readLength, which rejects values larger
 * than the bytes left in the stream.
 */
package com.peltara.policy.sections;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.peltara.buffer.ByteUtils;

/**
 * A very simple file monitor data model.
 */
public class FileListPolicy {
    private List<File> files;

    public void read(InputStream in) throws IOException{
        int numFiles = readLength(in);
        files = new ArrayList<File>(numFiles);
        for(int i=0;i<numFiles;i++){
            int numChars = readLength(in);
            byte[] chars = new byte[numChars];
            // The byte count was already checked against the remaining bytes, and the string is
            // decoded from exactly numChars bytes.
            in.read(chars);
            String path = new String(chars, StandardCharsets.UTF_8);
            files.add(new File(path));
        }
    }

    /**
     * Throws for a negative length or one above in.available(). With a ByteArrayInputStream that
     * is the unread byte count, so a length of 12 with 10 bytes left throws before any array is
     * allocated.
     */
    private static int readLength(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        if (value < 0 || value > in.available()) {
            throw new IOException("Invalid length " + value);
        }
        return (int) value;
    }

    public List<File> getFiles() {
        return files;
    }
}
