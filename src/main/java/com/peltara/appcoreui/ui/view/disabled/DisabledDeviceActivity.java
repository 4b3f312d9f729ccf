package com.peltara.appcoreui.ui.view.disabled;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.att.wifivpn.R;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.activity.Marker;
import com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter;

/**
 * Shown while the backend has disabled this device: it says so and offers to reset the app's
 * data, and closes when the device is no longer disabled. As a Marker, the disabled-device
 * presenter leaves it open.
 */
public class DisabledDeviceActivity extends AppCompatActivity implements DeviceResetter.ResetScreen, Marker {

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

        setContentView(R.layout.activity_disabled_device);
        LinearLayout root = findViewById(R.id.disabled_device_container);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        Button reset = new Button(this);
        reset.setText(android.R.string.ok);
        reset.setOnClickListener(v -> presenter.resetAppData());
        root.addView(reset);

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
