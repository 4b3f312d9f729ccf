/*
 * Installs an accessibility delegate on a view that adds a click action labelled with a given
 * description, as a default method any implementing class can call.
 */
package com.peltara.plugin.ui.common.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface AccessibilityActionMixin {

    default void setAccessibilityDescription(View view, String description) {
        // Replaces any delegate already set on the view, so its earlier customisations are lost.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The super call fills in the default node info first, and the click action is
                // then added on top.
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The description becomes the click action's label
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, description));
            }
        });
    }
}
