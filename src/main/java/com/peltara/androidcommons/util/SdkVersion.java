package com.peltara.androidcommons.util;

import android.os.Build;

/** Utility class providing readable comparisons for Android versions. */
public class SdkVersion {

    /**
     * Returns true if the SDK version is later than a given version.
     *
     * @param sdkInt The desired SDK version to check against.
     * @return {@code true} if this SDK is later than the given version.
     */
    public boolean isAfter(int sdkInt) {
        // Strictly greater, so the given version itself returns false.
        return Build.VERSION.SDK_INT > sdkInt;
    }

    /**
     * Returns true if the SDK version is the same or later than a given version.
     *
     * @param sdkInt The desired SDK version to check against.
     * @return {@code true} if this SDK is the same or later than the given version.
     */
    public boolean isAtLeast(int sdkInt) {
        // Inclusive, so the given version itself returns true. The OrLater helpers below all use
        // this.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * Returns true if the SDK version if earlier than a given version.
     *
     * @param sdkInt The desired SDK version to check against.
     * @return {@code true} if this SDK is earlier than the given version.
     */
    public boolean isBefore(int sdkInt) {
        return Build.VERSION.SDK_INT < sdkInt;
    }

    /**
     * Returns true if the SDK version is exactly equal to a given version.
     *
     * @param sdkInt The desired SDK version to check against.
     * @return {@code true} if this SDK is the same as the given version.
     */
    public boolean isExactly(int sdkInt) {
        // Exact match only, so isPie, isQ and isR are false on every later release.
        return Build.VERSION.SDK_INT == sdkInt;
    }

    /** Returns true for Marshmallow or later */
    public boolean isMarshmallowOrLater() {
        return isAtLeast(Build.VERSION_CODES.M);
    }

    /** Returns true for Nougat, Nougat_MR1 or later */
    public boolean isNougatOrLater() {
        return isAtLeast(Build.VERSION_CODES.N);
    }

    /** Returns true for Oreo or later */
    public boolean isOreoOrLater() {
        return isAtLeast(Build.VERSION_CODES.O);
    }

    /** Returns true for Oreo_MR1 or later */
    public boolean isOreoMr1OrLater() {
        return isAtLeast(Build.VERSION_CODES.O_MR1);
    }

    /** Returns true for Pie or later */
    public boolean isPieOrLater() {
        return isAtLeast(Build.VERSION_CODES.P);
    }

    /** Returns true if the SDK is before Lollipop */
    public boolean isBelowLollipop() {
        // Gives the same result as isBefore(LOLLIPOP).
        return !isAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    /** Returns true for Q or later */
    public boolean isQOrLater() {
        return isAtLeast(Build.VERSION_CODES.Q);
    }

    /** Returns true for R or later */
    public boolean isROrLater() {
        return isAtLeast(Build.VERSION_CODES.R);
    }

    public boolean isPie() {
        return isExactly(Build.VERSION_CODES.P);
    }

    public boolean isQ() {
        return isExactly(Build.VERSION_CODES.Q);
    }

    public boolean isR() {
        return isExactly(Build.VERSION_CODES.R);
    }

    public boolean isAfterR() {
        // Excludes R itself: on API 30, isROrLater() is true but isAfterR() is false.
        return isAfter(Build.VERSION_CODES.R);
    }

    public boolean isBeforeMarshmallow() {
        return isBefore(Build.VERSION_CODES.M);
    }

    public boolean isBeforeQ() {
        // True on Pie and earlier releases. isBeforeMarshmallow applies the same test against M.
        return isBefore(Build.VERSION_CODES.Q);
    }

    public boolean isLollipopOrLater() {
        return isAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }
}
