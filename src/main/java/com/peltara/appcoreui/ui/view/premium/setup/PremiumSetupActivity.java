package com.peltara.appcoreui.ui.view.premium.setup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.component.ComponentBindings;
import com.peltara.components.Components;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.premium.setup.model.PremiumSetupPage;
import com.peltara.premium.setup.model.PremiumSetupPresenter;
import com.peltara.premium.setup.model.SetupView;

/**
 * The premium setup screen: shows the setup pages one by one in its leaf container.
 */
public class PremiumSetupActivity extends AppCompatActivity
        implements SetupView, PremiumSetupPresenter.SetupNavigator, BackupSettingsComponent.ComponentHolder {

    LeafStack leafStack;
    PermissionHandler permissionHandler;
    PremiumSetupPresenter presenter;
    ComponentBindings registry;

    private PremiumSetupComponent component;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        FrameLayout container = new FrameLayout(this);
        container.setId(IdResources.premium_setup_leaf_container);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // The leaf stack looks its container up, so injection comes after setContentView.
        component = Components.getComponent(PremiumSetupProvider.class).getNavigator().create(this);
        component.inject(this);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        leafStack.resume();
    }

    @Override
    protected void onPause() {
        leafStack.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!leafStack.goBack()) {
            presenter.onContinueClicked();
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showPage(PremiumSetupPage page) {
        leafStack.setScreen((Leaf) page);
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public BackupSettingsComponent.ComponentBuilder componentBuilder() {
        return component;
    }
}
