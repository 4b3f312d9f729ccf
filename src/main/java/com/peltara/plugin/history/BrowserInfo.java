package com.peltara.plugin.history;

import android.content.ComponentName;

import androidx.annotation.Nullable;

/**
 * A browser activity and the package whose history provider it uses; the package may be null
 * when the browser has none.
 */
public final class BrowserInfo {
    private final ComponentName component;
    private final String historyPackage;

    public BrowserInfo(ComponentName component, @Nullable String historyPackage) {
        this.component = component;
        this.historyPackage = historyPackage;
    }

    public ComponentName getComponent() {
        return component;
    }

    @Nullable
    public String getHistoryPackage() {
        return historyPackage;
    }
}
