package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.peltara.app.device.DeviceClock;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

/**
 * Helper that handles the native library loading process. It will catch failed attempts to load library from the device and in that case unpack the library from the APK first.
 */
public class NativeLibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(NativeLibraryLoader.class);
    private Context context;
    private DeviceClock libraryLoader = new DeviceClock();

    public NativeLibraryLoader(Context context) {
        this.context = context;
    }

    /**
     * Load a library from the given path
     *
     * @param inputFile absolute path to the library file
     * @throws UnsatisfiedLinkError
     */
    private void loadLibrary(String inputFile) throws UnsatisfiedLinkError {
        logger.debug("{}: Load library from {}", "NativeLibraryLoaderHelper", inputFile);
        libraryLoader.loadLibrary(inputFile);
    }

    /**
     * Generate the library path inside the APK from the library name
     *
     * @param libraryFileName
     * @return the library path
     */
    private String getLibraryPath(String libraryFileName) {
        // From API 21 the first entry of SUPPORTED_ABIS is the preferred ABI. Older releases only
        // expose CPU_ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String abi = Build.SUPPORTED_ABIS[0];
            // For name "foo" on an arm64-v8a device this gives "lib/arm64-v8a/libfoo.so", the
            // entry path inside the APK.
            return "lib/" + abi + "/" + System.mapLibraryName(libraryFileName);
        } else {
            String abi = Build.CPU_ABI;
            return "lib/" + abi + "/" + System.mapLibraryName(libraryFileName);
        }
    }

    /**
     * Extracts the native library from the devices APK
     *
     * @param libraryFileName the library name
     */
    private void extractLibrary(String libraryFileName) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            // The APK at sourceDir is opened as a zip archive so the library entry can be copied
            // out of it.
            ZipFile zipFile = new ZipFile(new File(appInfo.sourceDir), ZipFile.OPEN_READ);
            File libDir = context.getDir("lib", Context.MODE_PRIVATE);

            // Old copies are removed first because createNewFile below returns false when the
            // target already exists, and that aborts the extraction.
            deleteLibraryFiles(libDir, libraryFileName);

            final String libraryPathName = getLibraryPath(libraryFileName);

            ZipEntry libZipEntry = zipFile.getEntry(libraryPathName);
            // If the APK has no build for the preferred ABI, nothing is extracted. The load in
            // loadWithFallback then fails with UnsatisfiedLinkError.
            if (libZipEntry == null) {
                logger.error("{}: sourceDir={} doesn't have file {}", "NativeLibraryLoaderHelper", appInfo.sourceDir, libraryPathName);
                zipFile.close();
                return;
            }
            File libFile = getLibraryFile(libraryFileName);

            boolean success = false;
            try {
                success = libFile.createNewFile();
                if (!success) {
                    // The exception goes to the catch below so that the zip file is closed and the
                    // failure is logged.
                    throw new IOException();
                }
                logger.info("{}: Extracting native library {} into {}", "NativeLibraryLoaderHelper", libraryFileName, libFile.getAbsolutePath());
                IOUtils.copy(zipFile.getInputStream(libZipEntry), new FileOutputStream(libFile));
            } catch (IOException e) {
                // A partly written file is deleted so it can't be loaded later and the next
                // attempt starts clean.
                if (libFile.exists()) {
                    if (!libFile.delete()) {
                        logger.error("{}: Failed to delete {}", "NativeLibraryLoaderHelper", libFile.getAbsolutePath());
                    }
                }
                zipFile.close();
                throw e;
            }

            zipFile.close();
            logger.info("{}: Unpacked native library to {}", "NativeLibraryLoaderHelper", libFile.getAbsolutePath());
        } catch (IOException e) {
            // Failures are only logged and never rethrown. Callers can't see them, except that the
            // following load fails.
            logger.error("{}: Failed to unpack native library {}", "NativeLibraryLoaderHelper", libraryFileName);
        }
    }

    /**
     * Load a native library from the app data directory, falling back to extracting it from the APK
     *
     * @param libraryFileName the library name
     * @param libraryFallbackPath path of the library relative to the app data directory
     */
    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public void loadWithFallback(String libraryFileName, String libraryFallbackPath) {
        // The fallback path is appended to the data directory with no separator, so it must start
        // with "/".
        String libraryPath = new AppPackageHelper(context).getDataDir();
        try {
            loadLibrary(libraryPath + libraryFallbackPath);
            return;
        } catch (UnsatisfiedLinkError e) {
            logger.error(String.format("%s Failed to loadLibrary library from %s", "NativeLibraryLoaderHelper", libraryPath), e);
        }
        // This step runs only when the first load threw. If extraction fails, the load below
        // throws UnsatisfiedLinkError and it propagates to the caller.
        extractLibrary(libraryFileName);
        loadLibrary(getLibraryFile(libraryFileName).getAbsolutePath());
    }

    /**
     * Get the library file reference
     *
     * @param libraryFileName
     * @return the libraryFile
     */
    File getLibraryFile(String libraryFileName) {
        String mappedLibraryName = System.mapLibraryName(libraryFileName);
        File libraryDir = context.getDir("lib", 0);
        return new File(libraryDir, mappedLibraryName);
    }

    /**
     * Removes all files whose name contains the given library name from the lib directory.
     *
     * @param libDir      lib files directory
     * @param libraryName library name
     */
    private void deleteLibraryFiles(File libDir, String libraryName) {
        // The match is a substring test on the file name, not an exact match.
        File[] files = libDir.listFiles();
        for (File f : files) {
            if (f.getName().contains(libraryName)) {
                boolean success = f.delete();
                if (!success) {
                    logger.error("{}: Failed to remove {}", "NativeLibraryLoaderHelper", f.getAbsolutePath());
                }
            }
        }
    }
}
