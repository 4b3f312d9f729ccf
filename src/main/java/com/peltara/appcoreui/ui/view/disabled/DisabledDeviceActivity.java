package com.peltara.appcoreui.ui.view.disabled;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter;

/**
 * Shown while the backend has disabled this device: it offers to reset the app's data, and
 * closes when the device is no longer disabled.
 */
public class DisabledDeviceActivity extends AppCompatActivity implements DeviceResetter.ResetScreen {

    DeviceResetter presenter;

    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisabledDeviceComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(DisabledDeviceComponent.Builder.class);
        builder.module(new DisabledDeviceModule(this));
        builder.build().inject(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        Button reset = new Button(this);
        reset.setText(android.R.string.ok);
        reset.setOnClickListener(v -> presenter.resetAppData());
        root.addView(reset);
        setContentView(root);

        if (savedInstanceState == null) {
            presenter.reportDisabledDevice();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    protected void onStop() {
        presenter.unsubscribe();
        super.onStop();
    }

    @Override
    public void showResetFailure() {
        progress.setVisibility(View.GONE);
        Toast.makeText(this, android.R.string.dialog_alert_title, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResetProgress() {
        progress.setVisibility(View.VISIBLE);
    }
}
