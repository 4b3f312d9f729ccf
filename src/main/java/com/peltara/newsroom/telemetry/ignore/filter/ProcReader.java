package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.support.LinkStatReader;
import com.peltara.os.io.FileOpener;

import java.io.File;

/**
 * Reads this process's proc entry, including its memory maps.
 */
public class ProcReader {

    private final File procDir;

    public ProcReader() {
        this(new File("/proc/self"));
    }

    ProcReader(File procDir) {
        this.procDir = procDir;
    }

    public ProcessInfo read() throws ProcParseException {
        try {
            return new ProcessInfo(procDir, true, new LinkStatReader(), new FileOpener());
        } catch (ProcessException e) {
            throw new ProcParseException(e);
        }
    }
}
