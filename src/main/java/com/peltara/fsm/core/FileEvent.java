package com.peltara.fsm.core;

/**
 * One file event of a watched directory: the watch it came from, the event bits, the cookie that
 * pairs the two halves of a move, and the name of the child it concerns (null for the directory
 * itself). The path is filled in when the event is resolved against the watch table.
 */
public class FileEvent {
    /** Set in the mask when the event concerns a directory (inotify IN_ISDIR). */
    public static final int IS_DIRECTORY = 0x40000000;

    private final int watchDescriptor;
    private final int mask;
    private final int cookie;
    private final String name;
    private String path;

    public FileEvent(int watchDescriptor, int mask, int cookie, String name) {
        this.watchDescriptor = watchDescriptor;
        this.mask = mask;
        this.cookie = cookie;
        this.name = name;
    }

    public int getWatchDescriptor() { return watchDescriptor; }
    public int getMask() { return mask; }
    public int getCookie() { return cookie; }
    public String getName() { return name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public boolean hasFlag(int flag) {
        return (mask & flag) != 0;
    }

    public boolean isDirectory() {
        return hasFlag(IS_DIRECTORY);
    }

    @Override
    public String toString() {
        return "FileEvent{wd=" + watchDescriptor + ", mask=0x" + Integer.toHexString(mask)
                + ", cookie=" + cookie + ", name=" + name + ", path=" + path + "}";
    }
}
