package com.peltara.androidcommons.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Utilities for closing objects that suppress the {@link IOException} that
 * {@link Closeable#close()} can throw.
 */
public final class Closeables {

    private static final Logger logger = LoggerFactory.getLogger(Closeables.class);

    private Closeables() {}

    /** Close the {@link ZipFile} quietly, logging any {@link IOException}. */
    public static void closeQuietly(ZipFile zipFile) {
        // Every overload here ignores null, and each swallows only the exception type it catches.
        // Other exceptions still propagate.
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException e) {
                logger.debug(String.format("Couldn't close ZipFile: %s", zipFile.getName()), e);
            }
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            // close() may fail with a RuntimeException, which is only logged
            try {
                cursor.close();
            } catch (RuntimeException e) {
                logger.debug("Couldn't close cursor", e);
            }
        }
    }

    public static void closeQuietly(SQLiteClosable object) {
        if (object != null) {
            // Drops one reference instead of closing outright. The object closes once its
            // reference count reaches zero.
            object.releaseReference();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Runtime exceptions from close() are not caught here and reach the caller.
                closeable.close();
            } catch (IOException e) {
                logger.debug("Couldn't close Closeable: ", e);
            }
        }
    }
}
