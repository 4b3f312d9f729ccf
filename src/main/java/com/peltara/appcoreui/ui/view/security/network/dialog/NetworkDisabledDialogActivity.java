package com.peltara.appcoreui.ui.view.security.network.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Dialog shown when the app disconnected an unsafe Wi-Fi network: it says so, and leads to the
 * system settings. The activity closes with the dialog.
 */
public class NetworkDisabledDialogActivity extends AppCompatActivity {

    WifiDisconnectDialogPresenter presenter;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkDisabledDialogComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(NetworkDisabledDialogComponent.Builder.class);
        builder.setModule(new NetworkDisabledDialogModule(this));
        builder.build().inject(this);

        subscriptions.add(Observable.zip(presenter.getWarningTitle(), presenter.getWarningMessage(),
                presenter.getInstructionText(), (title, message, instruction) -> {
                    showDialog(title, message + "\n\n" + instruction);
                    return title;
                }).subscribe());
        subscriptions.add(presenter.getDismissSignal().subscribe(ignored -> finish()));
        presenter.trackShown();
    }

    private void showDialog(CharSequence title, CharSequence message) {
        dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> presenter.onGoToSettings())
                .setNegativeButton(android.R.string.cancel, (d, which) -> presenter.onNotNow())
                .setOnCancelListener(d -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
