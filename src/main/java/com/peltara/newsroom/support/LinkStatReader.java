package com.peltara.newsroom.support;

import com.peltara.os.ErrnoException;
import com.peltara.os.Os;
import com.peltara.os.struct.Stat;

/**
 * An object for reading stat(2) info without following symlinks.
 */
public class LinkStatReader {

    /**
     * {@link Os#lstat(String) Retrieves} the status information for an inode
     * without following symbolic links.
     *
     * @param path the path obtain status information for.
     * @return the status information for the given path.
     * @throws ErrnoException if an error occurs obtaining the status
     *                        information.
     */
    public Stat lstat(String path) throws ErrnoException {
        // If path is a symbolic link, the result describes the link itself rather than its target.
        return Os.lstat(path);
    }
}
