package com.peltara.appcoreui.ui.view.blp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

/**
 * The BLP dialog screen (extra start_new_request).
 */
public class BlpDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlpDialogComponent.BlpDialogComponentBuilder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(BlpDialogComponent.BlpDialogComponentBuilder.class);
        builder.module(new BlpDialogModule(this));
        builder.build().inject(this);
    }
}
