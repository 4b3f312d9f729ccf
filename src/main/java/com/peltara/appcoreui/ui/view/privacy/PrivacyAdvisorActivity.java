package com.peltara.appcoreui.ui.view.privacy;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.privacy.apps.AppsListLeaf;
import com.peltara.appcoreui.ui.view.privacy.apps.AppsListModule;
import com.peltara.appcoreui.ui.view.privacy.details.AppDetailsLeaf;
import com.peltara.appcoreui.ui.view.privacy.details.AppDetailsModule;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.permissions.scan.AppPermissionListener;
import com.peltara.plugin.ui.common.leaf.LeafStack;

/**
 * The privacy advisor for one permission group (the intent's extra): the apps holding it, and
 * the details of the app the user chooses.
 */
public class PrivacyAdvisorActivity extends AppCompatActivity implements AppPermissionListener {

    LeafStack leafStack;

    private PrivacyAdvisorComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(IdResources.main_container_page_content);
        setContentView(content);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The leaf stack looks the content up, so injection comes after setContentView.
        PrivacyAdvisorComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(PrivacyAdvisorComponent.Builder.class);
        builder.module(new PrivacyAdvisorModule(this));
        component = builder.build();
        component.inject(this);

        AppsListLeaf appsList = new AppsListLeaf();
        component.appsSubcomponent(new AppsListModule(appsList)).inject(appsList);
        leafStack.setScreen(appsList);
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
    public void onBackPressed() {
        if (!leafStack.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void addPackageInfo(PackageInfo packageInfo) {
        AppDetailsLeaf details = new AppDetailsLeaf();
        component.detailsSubcomponent(new AppDetailsModule(details, packageInfo)).inject(details);
        leafStack.setScreen(details);
    }

    @Override
    public void ignorePackage(String packageName) {
        leafStack.goBack();
    }
}
