package com.peltara.appcoreui.ui.view.main.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsComponent;
import com.peltara.appcoreui.ui.view.backup.settings.BackupSettingsFragment;
import com.peltara.component.ComponentBindings;
import com.peltara.components.Components;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.settings.notifications.NotificationSettingsRouter;
import com.peltara.settings.notifications.SettingsScope;
import com.peltara.settings.notifications.SettingsScreenNavigator;
import com.peltara.ui.di.SettingsComponent;

/**
 * The settings screen. The intent it is started with decides whether it shows the general or the
 * backup settings.
 */
public class SettingsActivity extends AppCompatActivity
        implements SettingsScreenNavigator, SettingsScope, BackupSettingsComponent.ComponentHolder {

    LayoutProvider layout;
    PermissionHandler preferences;
    NotificationSettingsRouter navigator;
    ComponentBindings services;

    private SettingsActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = Components.getComponent(SettingsComponent.class).getSettingsNavigator().create(this);
        component.inject(this);
        FrameLayout content = new FrameLayout(this);
        content.setId(layout.getContainerId());
        setContentView(content);
        if (savedInstanceState == null) {
            navigator.handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        navigator.handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        preferences.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void openGeneralSettings() {
        show(new SettingsPresenter());
    }

    @Override
    public void openBackupSettings() {
        show(new BackupSettingsFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(layout.getContainerId(), fragment)
                .commit();
    }

    @Override
    public BackupSettingsComponent.ComponentBuilder componentBuilder() {
        return component;
    }

    /** The bindings the screens of this activity build their components from. */
    ComponentBindings getServices() {
        return services;
    }
}
