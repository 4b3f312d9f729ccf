package com.peltara.os.struct;

/**
 * The fields of stat(2) that callers read. Times are in seconds.
 */
public final class Stat {

    private final int mode;
    private final long size;
    private final int uid;
    private final int gid;
    private final long atime;
    private final long mtime;
    private final long ctime;

    public Stat(int mode, long size, int uid, int gid, long atime, long mtime, long ctime) {
        this.mode = mode;
        this.size = size;
        this.uid = uid;
        this.gid = gid;
        this.atime = atime;
        this.mtime = mtime;
        this.ctime = ctime;
    }

    public int getMode() {
        return mode;
    }

    public long getSize() {
        return size;
    }

    public int getUid() {
        return uid;
    }

    public int getGid() {
        return gid;
    }

    public long getAtime() {
        return atime;
    }

    public long getMtime() {
        return mtime;
    }

    public long getCtime() {
        return ctime;
    }
}
