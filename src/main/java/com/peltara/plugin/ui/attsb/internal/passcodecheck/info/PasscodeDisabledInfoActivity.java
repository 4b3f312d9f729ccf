package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.att.wifivpn.R;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.common.routing.RouteIntents;

/**
 * Tells the user the device has no screen lock, when that was last checked, and offers the
 * system settings to set one. Launched with "SuppressOnCloseNavigation" it closes without opening
 * the app's settings.
 */
public class PasscodeDisabledInfoActivity extends Activity implements PasscodeDisabledInfoView, PasscodeDisabledInfoNavigator {

    PasscodeDisabledInfoPresenter presenter;
    SystemSettingsNavigator systemSettingsNavigator;
    RouteIntents routeIntents;

    private TextView lastChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(PasscodeDisabledInfoComponent.Builder.class)
                .module(new PasscodeDisabledInfoModule(this))
                .build()
                .inject(this);
        setContentView(R.layout.activity_passcode_disabled_info);
        lastChecked = findViewById(R.id.last_checked_text_view);
        findViewById(R.id.passcode_info_open_settings).setOnClickListener(v -> presenter.onOpenSettingsClicked());
        // The presenter's onCreate decides where closing leads and then closes.
        findViewById(R.id.passcode_info_close).setOnClickListener(v -> presenter.onCreate());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        presenter.onCreate();
    }

    @Override
    public void setLastCheckedText(String lastCheckedText) {
        lastChecked.setText(lastCheckedText);
    }

    /** Opens the app's settings. */
    @Override
    public void openSettings() {
        startActivity(routeIntents.getSettingsIntent());
    }

    @Override
    public void close() {
        finish();
    }

    /** Opens the system settings, where the screen lock is set. */
    @Override
    public void openPasscodeSettings() {
        systemSettingsNavigator.openSecuritySettings();
    }
}
