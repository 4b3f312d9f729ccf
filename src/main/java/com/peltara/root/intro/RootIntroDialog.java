/*
 * Shows a one-button alert dialog built from the root intro layout and tells the listener once it
 * is on screen. The activity passed in is kept as the context for both inflation and the dialog
 * builder, so show() must run while that activity is alive and on the main thread.
 */
package com.peltara.root.intro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.peltara.resources.drawable.RootLayouts;
import com.peltara.resources.drawable.RootStrings;

public class RootIntroDialog {

    private AlertDialog dialog;
    private final Context context;
    private RootIntroListener listener;

    public RootIntroDialog(Activity activity,
                           RootIntroListener listener) {
        this.context = activity;
        this.listener = listener;
    }

    public void show() {
        View rootIntroView = LayoutInflater.from(context).inflate(RootLayouts.root_intro_dialog, null);
        // Binds any ButterKnife-annotated members of this class to views in the inflated layout
        // before the dialog is built.
        ButterKnife.bind(this, rootIntroView);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(rootIntroView);
        // The only button just dismisses the dialog; nothing else reacts to the press.
        dialogBuilder.setPositiveButton(RootStrings.security_root_intro_ok_button, (dialogInterface, which) -> dialogInterface.dismiss());

        dialog = dialogBuilder.create();
        dialog.show();
        // Called right after dialog.show() returns, on every call to this method.
        listener.onIntroShown();
    }

}
