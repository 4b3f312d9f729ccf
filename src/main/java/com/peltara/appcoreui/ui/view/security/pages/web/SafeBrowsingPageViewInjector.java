/*
 * Writes dependencies directly into five fields of a SafeBrowsingPageView: presenter state, mode,
 * long-click binder, click adapter and layout resource. Each static method assigns one field with
 * no checks, so a null is stored as given and a second call overwrites the first.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import com.peltara.plugin.ui.common.viewlisteners.PositionClickListener;
import com.peltara.plugin.ui.common.viewlisteners.PositionLongClickListener;
import com.peltara.safebrowsing.ui.model.PresenterState;

import dagger.MembersInjector;

public abstract class SafeBrowsingPageViewInjector implements MembersInjector<SafeBrowsingPageView> {
    public static void injectPresenter(SafeBrowsingPageView safeBrowsingPageView, PresenterState presenterState) {
        // Direct assignment requires the field to stay visible to this package; making it private
        // would break this class.
        safeBrowsingPageView.presenter = presenterState;
    }

    public static void injectMode(SafeBrowsingPageView safeBrowsingPageView, int i) {
        safeBrowsingPageView.mode = i;
    }

    public static void injectBinder(SafeBrowsingPageView safeBrowsingPageView, PositionLongClickListener positionLongClickListener) {
        safeBrowsingPageView.binder = positionLongClickListener;
    }

    public static void injectAdapter(SafeBrowsingPageView safeBrowsingPageView, PositionClickListener positionClickListener) {
        safeBrowsingPageView.adapter = positionClickListener;
    }

    public static void injectLayoutRes(SafeBrowsingPageView safeBrowsingPageView, int i) {
        safeBrowsingPageView.layoutRes = i;
    }
}
