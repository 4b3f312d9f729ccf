/*
 * Decodes a count-prefixed list of file monitor entries from a stream. Each entry is a
 * length-prefixed UTF-8 path followed by two integer fields, kind and mode, in that order. read
 * replaces the list on each call, and getEntries returns null until read has run. Counts and path
 * lengths are checked against the remaining bytes, but kind and mode are not.
 */
package com.peltara.policy.sections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.peltara.buffer.ByteUtils;

/**
 * A very simple file monitor data model.
 */
public class FileMonitorPolicy {
    private List<FileMonitorEntry> entries;

    public void read(InputStream in) throws IOException{
        int numEntries = readLength(in);
        entries = new ArrayList<FileMonitorEntry>(numEntries);
        for(int i=0;i<numEntries;i++){
            FileMonitorEntry entry = new FileMonitorEntry();
            int numChars = readLength(in);
            byte[] chars = new byte[numChars];
            in.read(chars);
            entry.path = new String(chars, StandardCharsets.UTF_8);
            // kind and mode come straight from ByteUtils.readVarLong with no range check; the cast
            // to int keeps only the low 32 bits of the long.
            entry.kind = (int) ByteUtils.readVarLong(in);
            entry.mode = (int) ByteUtils.readVarLong(in);
            entries.add(entry);
        }
    }

    private static int readLength(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        if (value < 0 || value > in.available()) {
            throw new IOException("Invalid length " + value);
        }
        return (int) value;
    }

    public List<FileMonitorEntry> getEntries() {
        return entries;
    }

    /**
     * Inner class whose fields are assigned directly by the enclosing read, so entries are created
     * only through that method.
     */
    public class FileMonitorEntry {
        private String path;
        private int kind;
        private int mode;

        public int getMode() {
            return mode;
        }

        public String getPath() {
            return path;
        }

        public int getKind() {
            return kind;
        }
    }
}
