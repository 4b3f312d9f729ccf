/*
 * Parses one mounts line into device, mount point, filesystem type and options, and resolves the
 * mount point's canonical path.
 */
package com.peltara.mounts.scan;

import com.peltara.mounts.util.PathUtils;

import java.io.File;

/**
 * Represents an entry in the mounts file.
 */
public class MountEntry {
    public final String device;
    public final String mountPoint;
    public final String fsType;
    public final String options;
    public final String canonicalPath;

    /**
     * Splits on single spaces and reads the first four fields; a line with fewer than four fields
     * throws ArrayIndexOutOfBoundsException.
     */
    public MountEntry(String line) throws Exception {
        String[] partsAray = line.split(" ");
        device = partsAray[0];
        mountPoint = partsAray[1];
        fsType = partsAray[2];
        options = partsAray[3];
        canonicalPath = PathUtils.canonicalPath(new File(mountPoint));
    }

    /**
     * True when any comma-separated option equals rw, ignoring case: rw,nosuid gives true, ro
     * gives false.
     */
    public boolean isWritable() {
        String[] opts = options.split(",");
        for (String option : opts) {
            if (("rw".equalsIgnoreCase(option))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // first four fields of the /proc/mounts line
        return String.format("%s %s %s %s", device, mountPoint, fsType, options);
    }
}
