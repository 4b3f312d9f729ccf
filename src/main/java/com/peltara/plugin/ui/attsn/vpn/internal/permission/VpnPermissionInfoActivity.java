package com.peltara.plugin.ui.attsn.vpn.internal.permission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.components.Components;
import com.peltara.core.ui.vpn.res.string;

/**
 * Explains why the VPN permission is needed before the system asks for it.
 */
public class VpnPermissionInfoActivity extends Activity implements VpnPermissionView {

    VpnPermissionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(VpnPermissionComponent.class)
                .vpnPermissionModule(new VpnPermissionModule(this))
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(string.ta_vpn_permission);
        TextView description = new TextView(this);
        description.setText(string.ta_vpn_permission_desc);
        Button continueButton = new Button(this);
        continueButton.setText(android.R.string.ok);
        continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> presenter.onCancelClicked());
        layout.addView(title);
        layout.addView(description);
        layout.addView(continueButton);
        layout.addView(cancelButton);
        setContentView(layout);
        if (savedInstanceState == null) {
            presenter.onInfoShown();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        presenter.onCancelClicked();
    }
}
