package com.peltara.androidcommons.util;

/**
 * Checks for storage access permission changes. For API 30/R or higher, we need this additional
 * check to ensure that we do have "all files" permission.
 *
 */
public interface StorageAccessChecker {
    /**
     * Checks if our app has full external storage access
     *
     * @return true if and only if the app can access external storage freely.
     *         false otherwise.
     */
    boolean hasFullStorageAccess();
}
