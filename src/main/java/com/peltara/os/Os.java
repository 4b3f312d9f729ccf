package com.peltara.os;

import com.peltara.os.struct.Stat;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * System calls on paths, answered from the file system's unix attributes.
 */
public final class Os {

    static final int ENOENT = 2;
    static final int EIO = 5;
    static final int EACCES = 13;

    private Os() {
    }

    /**
     * stat(2) of path without following a final symbolic link. Times are in seconds.
     */
    public static Stat lstat(String path) throws ErrnoException {
        try {
            Map<String, Object> attrs = Files.readAttributes(Paths.get(path), "unix:*",
                    LinkOption.NOFOLLOW_LINKS);
            return new Stat((Integer) attrs.get("mode"), (Long) attrs.get("size"),
                    (Integer) attrs.get("uid"), (Integer) attrs.get("gid"),
                    seconds(attrs.get("lastAccessTime")), seconds(attrs.get("lastModifiedTime")),
                    seconds(attrs.get("ctime")));
        } catch (NoSuchFileException e) {
            throw new ErrnoException("lstat", ENOENT, e);
        } catch (AccessDeniedException e) {
            throw new ErrnoException("lstat", EACCES, e);
        } catch (IOException | UnsupportedOperationException | IllegalArgumentException e) {
            throw new ErrnoException("lstat", EIO, e);
        }
    }

    private static long seconds(Object time) {
        return time == null ? 0 : ((FileTime) time).to(TimeUnit.SECONDS);
    }
}
