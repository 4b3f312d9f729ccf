/*
 * Static setters that assign the activity and file-info presenter into a LegalDialog's fields,
 * letting the injector fill the dialog after it is created.
 */
package com.peltara.appcoreui.ui.view.main.legal;

import android.app.Activity;

import com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter;

import dagger.MembersInjector;

public abstract class LegalDialog_MembersInjector implements MembersInjector<LegalDialog> {
    public static void injectActivity(LegalDialog instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectPresenter(LegalDialog instance, FileInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
