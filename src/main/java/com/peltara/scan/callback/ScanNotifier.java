/*
 * Declares how scan progress and outcomes reach the user: a progress value out of a total,
 * scanning, count and package notices, per-threat and per-flag entries, removal by resource URI or
 * package, and completion, error and hide-all states. Most calls take an Android Context.
 */
package com.peltara.scan.callback;

import android.content.Context;

import com.peltara.scan.threat.ScanFinding;

public interface ScanNotifier
{
    void setProgress(int value, int total);
    void showScanning(Context context);
    void showCount(Context context, int count);
    void showPackage(Context context, String packageName);

    void showThreat(Context context, String name, String desc, ScanFinding finding);
    void showFlag(Context context, String name, String desc, boolean passed);

    void dismiss(String resourceUri);
    void clearNotification(Context context);
    void clearPackage(Context context, String packageName);
    void removeEntry(String packageName);

    void showComplete(Context context);
    void showError(Context context);

    void hideAll(Context context);
}
