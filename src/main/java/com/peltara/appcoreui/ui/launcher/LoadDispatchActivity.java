package com.peltara.appcoreui.ui.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.peltara.appcoreui.ui.launcher.splashscreen.SplashScreenView;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.presentation.launch.NavigationView;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

/**
 * The launcher activity. It shows the splash screen while the launch presenter decides where the
 * app goes (main, onboarding, forced update or settings), then starts that screen and closes.
 */
public class LoadDispatchActivity extends Activity implements NavigationView {

    /** Set by {@link LoadDispatchActivityInjector}. */
    Presenter presenter;

    private SplashScreenView splashScreenView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherComponent component = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(LauncherComponent.Builder.class)
                .setModule(new LoadDispatchModule(this))
                .build();
        component.inject(this);
        splashScreenView = new SplashScreenView(component);
        splashScreenView.showComplete();
        presenter.start(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        splashScreenView.clear();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        splashScreenView.showLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        splashScreenView.hideContent();
    }

    @Override
    public void hideProgress() {
        splashScreenView.clear();
    }

    @Override
    public void startScreen(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}
