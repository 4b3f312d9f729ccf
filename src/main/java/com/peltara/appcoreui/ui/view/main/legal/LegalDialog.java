package com.peltara.appcoreui.ui.view.main.legal;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.peltara.appcoreui.ui.view.main.about.AboutComponent;
import com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter;

/**
 * Dialog with the app's legal notices: the formatted notice, then the text of the legal file.
 */
public class LegalDialog implements FileInfoPresenter.FileInfoView {

    Activity activity;
    FileInfoPresenter presenter;

    private final StringBuilder text = new StringBuilder();
    private int titleResId;

    public LegalDialog(AboutComponent component) {
        component.legalComponent(new LegalModule(this)).inject(this);
    }

    public void show() {
        text.setLength(0);
        presenter.load();
    }

    @Override
    public void setTitle(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public void showMessage(String message) {
        text.append(message);
    }

    @Override
    public void showContent(String fileContent) {
        text.append("\n\n").append(fileContent);
    }

    @Override
    public void showComplete() {
        new AlertDialog.Builder(activity)
                .setTitle(titleResId)
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
