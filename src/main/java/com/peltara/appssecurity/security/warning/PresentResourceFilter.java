package com.peltara.appssecurity.security.warning;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.UriUtils;

import java.io.File;

/**
 * Queues a warning only while what it is about is still on the device: the file of a file
 * warning, the installed package of an app warning. Warnings of other kinds are always queued.
 */
public class PresentResourceFilter implements WarningFilter {

    private final Context context;

    public PresentResourceFilter(Context context) {
        this.context = context;
    }

    @Override
    public boolean accept(Warning warning) {
        String uri = warning.getUri();
        if (UriUtils.isFileUri(uri)) {
            return new File(UriUtils.extractPath(uri)).exists();
        }
        if (UriUtils.isPackageUri(uri)) {
            try {
                context.getPackageManager().getPackageInfo(UriUtils.extractPath(uri), 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
