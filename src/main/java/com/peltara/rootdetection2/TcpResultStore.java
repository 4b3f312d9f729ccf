package com.peltara.rootdetection2;

/**
 * Looks hashed manifest entries up in the root detection catalogue and returns the assessment id
 * an entry belongs to, or null when it is not listed. Keys are DigestUtil hashes: a file or path
 * hash, "pathHash:digestHash" for a file with its content, "nameHash:valueHash" for a
 * configuration property, and a library path hash.
 *
 * <p>The catalogue lives in the native "root" library that {@link RootDetectionManager} loads;
 * each lookup is a native call, and a negative answer means "not listed". Without that library a
 * lookup answers "not listed", as RootDetectionManager treats a failed load.
 */
public class TcpResultStore {

    public Long findFile(String hash) {
        return toAssessmentId(find(KIND_FILE, hash));
    }

    public Long findPath(String hash) {
        return toAssessmentId(find(KIND_PATH, hash));
    }

    public Long findFileWithDigest(String hash) {
        return toAssessmentId(find(KIND_FILE_WITH_DIGEST, hash));
    }

    public Long findConfiguration(String hash) {
        return toAssessmentId(find(KIND_CONFIGURATION, hash));
    }

    public Long findLibrary(String hash) {
        return toAssessmentId(find(KIND_LIBRARY, hash));
    }

    private static final int KIND_FILE = 0;
    private static final int KIND_PATH = 1;
    private static final int KIND_FILE_WITH_DIGEST = 2;
    private static final int KIND_CONFIGURATION = 3;
    private static final int KIND_LIBRARY = 4;

    private static Long toAssessmentId(long found) {
        return found < 0 ? null : found;
    }

    private static long find(int kind, String hash) {
        try {
            return nativeFind(kind, hash);
        } catch (UnsatisfiedLinkError e) {
            return -1L;
        }
    }

    private static native long nativeFind(int kind, String hash);
}
