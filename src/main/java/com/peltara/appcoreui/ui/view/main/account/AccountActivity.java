package com.peltara.appcoreui.ui.view.main.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The account screen, started with the extras of the account intent.
 */
public class AccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(AccountComponent.Builder.class);
        builder.module(new AccountActivityModule(this));
        builder.build().inject(this);
    }
}
