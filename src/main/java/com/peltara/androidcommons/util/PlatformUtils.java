package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PlatformUtils {

    private static final Logger logger = LoggerFactory.getLogger(PlatformUtils.class);
    private static PlatformUtils instance = null;

    /**
     * Created lazily on the first call. It is synchronized so concurrent first calls share one
     * instance.
     */
    public static synchronized PlatformUtils getInstance() {
        if (instance == null) {
            instance = new PlatformUtils();
        }

        return instance;
    }

    /**
     * Returns the app's data directory, the parent of the files directory.
     *
     * @param context The current context.
     *
     * @return The data directory.
     */
    public File getDataDirectory(Context context) {
        File dataPathDirectory = null;
        // Any failure from getDataPath, such as a missing files directory, is rethrown as
        // IllegalStateException with the files directory in the message.
        try {
            dataPathDirectory = new File(getDataPath(context));
        } catch (Exception e) {
            String errMsg = "Null dataPathDirectory error. getFilesDir:" + context.getFilesDir();
            throw new IllegalStateException(errMsg, e);
        } 
        return dataPathDirectory;
    }
    
    public String getDataPath(Context context) {
        // The parent of getFilesDir(), which is the data directory itself and not its files
        // subfolder.
        return context.getFilesDir().getParent();
    }

    /**
     * Returns true if the platform running the app is Android 4.0 (Ice Cream Sandwich)
     *
     * @return {@code true} if the app is running on ICS
     */
    public boolean isIceCreamSandwich() {
        // True only from ICS up to, but not including, Jelly Bean.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                       Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Returns true if the platform running the app is Android 4.0 (Ice Cream Sandwich) or above
     *
     * @return {@code true} if the app is running ICS+
     */
    @SuppressLint("ObsoleteSdkInt")
    public boolean isIceCreamSandwichOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Returns true if the platform running the app is Android 4.2 (Jelly Bean) or above
     *
     * @return {@code true} if the app is running Jelly Bean Mr1+
     */
    public boolean isJellyBeanMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Returns true if the platform running the app is Android 4.3 (Jelly Bean) or above
     *
     * @return {@code true} if the app is running Jelly Bean Mr2+
     */
    public boolean isJellyBeanMr2OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Returns true if the platform running the app is Android 4.4 (KitKat) or above
     *
     * @return {@code true} if the app is running KitKat+
     */
    public boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Returns true if the platform running the app is Android 8.0 (Oreo) or above
     *
     * @return {@code true} if the app is running Oreo+
     */
    public boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns true if the platform running the app is Android 3.0 (Honeycomb) or above
     *
     * @return {@code true} if the app is running Honeycomb+
     */
    @SuppressLint("ObsoleteSdkInt")
    public boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Checks whether the airplane mode settings is set.
     *
     * @param context The application context.
     *
     * @return {@code true} if the Airplane mode settings is on otherwise {@code false}.
     * @see Settings.Global#AIRPLANE_MODE_ON
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    @SuppressWarnings("deprecation")
    public boolean isAirplaneModeOn(Context context) {
        // From API 17 the setting is read from Settings.Global, and from Settings.System before
        // that. A missing value reads as 0, meaning off.
        if (isJellyBeanMr1OrLater()) {
            return Settings.Global.getInt(
                    context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            return Settings.System.getInt(
                    context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }
    }

    /**
     * Tries to extract an asset out of the application APK.
     *
     * @param apkFile the APK file
     * @param assetName object's name inside the APK file
     * @param outputFile asset's destination file
     * @param isComparing Flag to determine if we are comparing asset and old file. Abort copy and return
     *                    false if asset file is not newer than old file.
     * @return {@code true} if asset was extracted, {@code false} otherwise.
     * @throws IOException if the asset is not found or {@code outputFile} could not be written.
     */
    public boolean extractAssetFromApk(File apkFile, String assetName, File outputFile,
            boolean isComparing) throws IOException {
        final ZipFile zipFile = new ZipFile(apkFile);
        try {
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                // Only the last path segment is compared. An entry with that name in any folder
                // matches, and the first one in zip order wins.
                String[] fileName = entry.getName().split("/");
                if (fileName[fileName.length - 1].equals(assetName)) {
                    // A time of 0 skips both the age check and the timestamp copy below.
                    long innerFileTime = entry.getTime();
                    long existingFileTime = (outputFile.exists()) ? outputFile.lastModified() : 0;

                    // Aborts only when comparing, the asset time is known, the file exists and the
                    // asset is not newer. Equal times also abort: asset 1000 and file 1000 returns
                    // false. Because the timestamp is copied after extraction, a later comparing
                    // call with the same APK aborts.
                    if (isComparing && innerFileTime != 0 && outputFile.exists()
                            && (innerFileTime <= existingFileTime)) {
                        logger.info("aborting extraction as asset inside APK [time={}] is older than old file [time={}] on disk",
                                innerFileTime, existingFileTime);
                        return false;
                    }

                    if (!outputFile.getParentFile().exists() && !outputFile.getParentFile().mkdirs())
                        throw new FileNotFoundException(
                                String.format("Couldn't create parent dirs for: %s", outputFile));

                    // Replaces any existing content of outputFile.
                    copyZipEntry(zipFile, entry, outputFile);
                    logger.info("extraction successful, asset inside APK [time={}], old file [time={}] on disk",
                            innerFileTime, existingFileTime);

                    // Copy last modified date on asset file too.
                    if (innerFileTime != 0)
                        if (!outputFile.setLastModified(innerFileTime))
                            logger.error("Couldn't set last modified time");

                    return true;
                }
            }

            // Reached only when no entry matched, so a missing asset is an IOException, not false.
            throw new IOException("Couldn't find " + assetName + " within " + apkFile);
        } finally {
            // Runs on every exit, including the early returns, so the zip is always closed.
            Closeables.closeQuietly(zipFile);
        }
    }

    public static void copyZipEntry(ZipFile zipFile, ZipEntry entry, File destFile)
            throws IOException {
        // The entry stream is closed by copyStream.
        InputStream entryStream = zipFile.getInputStream(entry);
        copyStream(entryStream, destFile);
    }

    public static void copyStream(InputStream inputStream, File destFile)
            throws IOException {
        // FileOutputStream truncates an existing file. Reads move 4096-byte chunks into an
        // 8192-byte output buffer.
        OutputStream output = new BufferedOutputStream(new FileOutputStream(destFile), 8192);
        byte[] buffer = new byte[4096]; 
        try{
            while (true) {
                final int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1)
                    break;
                output.write(buffer, 0, read);
            }
        } finally {
            // The caller's input stream is closed here too, so it can't be reused after this call.
            if (inputStream != null)
                inputStream.close();
            output.close();
        }
    }

    public ComponentName getPackageInstallerComponent() {
        // A fixed package and activity name. The component is built whether or not it exists on
        // the device.
        return new ComponentName("com.android.packageinstaller",
                                 "com.android.packageinstaller.PackageInstallerActivity");
    }
}
