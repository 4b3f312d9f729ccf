package com.peltara.fsm.core;

/**
 * What the monitor knows of one path: its watch id, the cookie of a move in progress, its status,
 * the event mask and when it last changed.
 */
public class FileState {
    /** Quiet time after the last change before a changed file is handed on, in milliseconds. */
    public static final long DEFAULT_DELAY = 2000L;

    private String path;
    private int watchId;
    private int cookie;
    private int status;
    private int mask;
    private long lastEventTime;
    private long delay = DEFAULT_DELAY;

    public FileState(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getWatchId() { return watchId; }
    public void setWatchId(int watchId) { this.watchId = watchId; }
    public int getCookie() { return cookie; }
    public void setCookie(int cookie) { this.cookie = cookie; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getMask() { return mask; }
    public void setMask(int mask) { this.mask = mask; }
    public long getLastEventTime() { return lastEventTime; }
    public void setLastEventTime(long lastEventTime) { this.lastEventTime = lastEventTime; }
    public long getDelay() { return delay; }

    @Override
    public String toString() {
        return "FileState{path=" + path + ", watchId=" + watchId + ", cookie=" + cookie
                + ", status=" + status + ", mask=0x" + Integer.toHexString(mask) + "}";
    }
}
