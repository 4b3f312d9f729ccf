package com.peltara.plugin.ui.common.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface AccessibilityActionMixin {

    /**
     * Replaces any accessibility delegate already set on the view, so only the last description
     * given is announced.
     */
    default void setAccessibilityDescription(View view, String description) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // 16 is the click action; the description becomes its label
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, description));
            }
        });
    }
}
