package com.peltara.identityprotectionuiview.monitoring.pii.edit;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.peltara.components.Components;
import com.peltara.identityprotectionuiview.monitoring.pii.edit.di.PiiCategoriesModule;
import com.peltara.plugin.ui.common.CommonUiComponent;

/**
 * Edits the categories of personal information under monitoring. Its members are injected by PiiCategoriesComponent, whose builder is registered with
 * CommonUiComponent.
 */
public class PiiCategoriesActivity extends AppCompatActivity {

    /**
     * The graph the screen's category view holders are built from.
     */
    public interface PiiCategoriesActivityComponent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(PiiCategoriesComponent.Builder.class)
                .module(new PiiCategoriesModule(this))
                .build().inject(this);
    }
}
