package com.peltara.appcoreui.ui.view.permissions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The screen that asks for the app's permissions.
 */
public class PermissionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionsComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(PermissionsComponent.Builder.class);
        builder.module(new PermissionsActivityModule(this));
        builder.build().inject(this);
    }
}
