package com.peltara.logmanagercore.internal.encryption;

import java.io.File;

/**
 * Utility methods for dealing with temporary files
 */
public final class TempFiles {
    private static String lockSuffix = ".lck";
    private static String tempSuffix = ".tmp";

    /**
     * The target file is deleted and the temp file is renamed to take its place
     * This is a destructive function because the target file will be deleted
     * @return true if the temp file was successfully renamed to the original file, false otherwise
     */
    public static boolean replaceFile(File targetFile, File tempFile) {
        // The delete result is ignored; only the rename outcome is returned.
        targetFile.delete();
        return tempFile.renameTo(targetFile);
    }

    /**
     * This is a lock file is one that ends with .lck and is an indicator that some process is currently
     * writing to or reading from the target file.
     * @return true if a lock file exists, false otherwise
     */
    public static boolean hasLockFile(File targetFile) {
        // The lock marker is a sibling named after the full file name, e.g. app.log ->
        // app.log.lck.
        String lockFilePath = targetFile.getParent() + File.separator + targetFile.getName() + lockSuffix;
        File lockFile = new File(lockFilePath);
        return lockFile.exists();
    }

    /**
     * Returns a temp file which a temporary extension attached as a private utility of this library
     * @return a temp file
     */
    public static File tempFileFor(File targetFile) {
        // A sibling in the same directory, e.g. app.log -> app.log.tmp, so replaceFile renames
        // within one directory.
        String tempFilePath = targetFile.getParent() + File.separator + targetFile.getName() + tempSuffix;
        return new File(tempFilePath);
    }

}
