package com.peltara.appcoreui.ui.view.registration;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.plugin.ui.common.leaf.LeafStack;

/**
 * The registration screen: shows the registration leaf; the main screen starts it for a result.
 */
public class RegistrationActivity extends AppCompatActivity {

    private LeafStack leafStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(IdResources.main_container_page_content);
        setContentView(content);
        leafStack = new LeafStack(this, content);
        RegistrationView registration = new RegistrationView();
        registration.setLeafView(new FrameLayout(this));
        leafStack.setScreen(registration);
    }

    @Override
    public void onBackPressed() {
        if (!leafStack.goBack()) {
            super.onBackPressed();
        }
    }
}
