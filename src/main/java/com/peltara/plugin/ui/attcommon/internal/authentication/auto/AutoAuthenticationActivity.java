package com.peltara.plugin.ui.attcommon.internal.authentication.auto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivity;

/**
 * Entry point of automatic authentication: hands over to the authentication screen, passing the
 * launch extras on, and closes.
 */
public class AutoAuthenticationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(AutoAuthenticationComponent.Builder.class)
                .module(new AutoAuthenticationModule(this))
                .build()
                .inject(this);
        Intent intent = new Intent(this, AuthenticationActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
