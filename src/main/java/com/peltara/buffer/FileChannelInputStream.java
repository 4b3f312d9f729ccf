/*
 * Adds mark and reset to a file input stream by saving and restoring its channel position, which
 * the FileInputStream's own reads share. The readlimit is ignored.
 */
package com.peltara.buffer;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileChannelInputStream extends FilterInputStream {
    private long markPosition = -1;
    private final FileChannel channel;

    public FileChannelInputStream(FileInputStream source) {
        super(source);
        channel = source.getChannel();
    }

    public synchronized void mark(int readlimit) {
        try {
            markPosition = channel.position();
        }
        catch(IOException e) {
            // A failed position lookup clears the mark, so a later reset throws instead of
            // returning to an old position.
            markPosition = -1;
        }
    }

    public synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("not marked");
        }
        
        channel.position(markPosition);
    }

    public boolean markSupported() {
        return true;
    }

}
