package com.peltara.appcoreui.ui.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.billing.BillingDialogs;
import com.peltara.appcoreui.ui.view.main.drawer.DrawerAdapter;
import com.peltara.appcoreui.ui.view.permissions.UpdatePermissionsHelper;
import com.peltara.auth.ui.AuthAnalyticsEventProvider;
import com.peltara.components.Components;
import com.peltara.component.ComponentBindings;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.configuration.ResourceIds;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.home.screen.Navigator;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.FeatureController;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.FeatureView;
import com.peltara.plugin.ui.common.model.OptionsMenuItem;
import com.peltara.plugin.ui.common.model.TabsViewPagerHandle;
import com.peltara.plugin.ui.common.model.ViewProvider;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;
import com.peltara.plugin.ui.common.screen.ScreenView;
import com.peltara.privacy.ui.activity.result.ActivityResultDispatcher;
import com.peltara.ui.di.MainComponent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

/**
 * The main screen: the dashboard in a page container with the navigation drawer beside it. Its
 * presenter ({@link Navigator}) drives it through {@link ScreenView}; the leaves of the dashboard
 * are shown in the page container's {@link LeafStack}.
 */
public class MainActivity extends AppCompatActivity
        implements FeatureView, FeatureController, ScreenView, PermissionHandler.PermissionHost, MainView {

    ComponentBindings viewFactory;
    AlertDialog.Builder secondaryBuilder;
    AlertDialog.Builder alertBuilder;
    BillingDialogs billingDialogs;
    LeafStack leafContainer;
    DialogPresenter dialogPresenter;
    Observable<FeatureHandle> leafList;
    Navigator navigator;
    PermissionHandler permissionHandler;
    DrawerAdapter drawerAdapter;
    ActivityResultDispatcher activityResultDispatcher;
    PermissionChecker permissionsHelper;
    UpdatePermissionsHelper updatePermissionsHelper;
    SdkVersion sdkVersion;
    PermissionsManager permissionsManager;
    AuthAnalyticsEventProvider authAnalyticsEventProvider;

    private final BehaviorSubject<FeatureHandle> boundHandles = BehaviorSubject.create();
    private final List<Action0> subscriptions = new ArrayList<>();
    private final List<OptionsMenuItem> menuItems = new ArrayList<>();

    private MainActivityComponent component;
    private DrawerLayout drawerLayout;
    private FrameLayout bannerContainer;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextView messageView;
    private FeatureHandle boundHandle;
    private boolean enabled = true;
    private boolean showPremiumViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // The toolbar shows the options menu: the shown screen's cards and the upsell.
        setSupportActionBar(toolbar);
        // The page container must exist before injection: the leaf stack looks it up.
        component = Components.getComponent(MainComponent.class).getMainNavigator().create(this);
        component.inject(this);

        RecyclerView drawerList = (RecyclerView) drawerLayout.getChildAt(1);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(drawerAdapter);

        navigator.start(getIntent());
        showUpdatePermissionsDialog();
    }

    /**
     * Builds the screen in code: the page container with the banner, progress and message above it,
     * and the drawer list at the start edge.
     */
    private View createContentView() {
        drawerLayout = new DrawerLayout(this);

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        page.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerContainer = new FrameLayout(this);
        bannerContainer.setVisibility(View.GONE);
        page.addView(bannerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        page.addView(progressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(this);
        messageView.setVisibility(View.GONE);
        page.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        content.setId(IdResources.main_container_page_content);
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        drawerLayout.addView(page, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView drawerList = new RecyclerView(this);
        // An opaque panel, so the drawer does not show the page's tiles through it.
        drawerList.setBackgroundColor(getResources().getColor(com.peltara.resources.R.color.white, getTheme()));
        DrawerLayout.LayoutParams drawerParams = new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        drawerParams.gravity = Gravity.START;
        drawerLayout.addView(drawerList, drawerParams);
        return drawerLayout;
    }

    private void showUpdatePermissionsDialog() {
        DialogFragment dialog = updatePermissionsHelper.createUpdateDialog();
        if (dialog != null) {
            updatePermissionsHelper.cancelUpdateNotification();
            dialog.show(getSupportFragmentManager(), "update_permissions");
        }
    }

    /** The helper of the permission update dialog shown on this screen. */
    public UpdatePermissionsHelper getUpdatePermissionsHelper() {
        return updatePermissionsHelper;
    }

    /** The component of this screen, for the drawer's sub items. */
    public MainActivityComponent getDrawerPresenter() {
        return component;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        navigator.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        leafContainer.resume();
        navigator.resume();
    }

    @Override
    protected void onPause() {
        navigator.pause();
        leafContainer.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (navigator != null) {
            navigator.stop();
        }
        dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (!leafContainer.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultDispatcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (OptionsMenuItem item : menuItems) {
            menu.add(Menu.NONE, item.getMenuItemId(), Menu.NONE, item.getMenuItemId());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return navigator.onOptionsItemSelected(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    // MainView

    @Override
    public void onResult(Intent data) {
        if (data != null) {
            navigator.onNewIntent(data);
        }
    }

    @Override
    public void onDone() {
        refresh();
    }

    // PermissionHandler.PermissionHost

    @Override
    public int checkSelfPermission(String permission) {
        return super.checkSelfPermission(permission);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    // requestPermissions(String[], int) is Activity's own (final) method.

    // FeatureController

    /**
     * Shows the feature: a leaf in the page container; a feature with an activity of its own is
     * started from here, and the shown feature stays.
     */
    @Override
    public void bindHandle(FeatureHandle handle) {
        if (handle instanceof ActivityNavigator) {
            ((ActivityNavigator) handle).navigate();
            return;
        }
        boundHandle = handle;
        if (handle instanceof Leaf) {
            leafContainer.setScreen((Leaf) handle);
        }
        boundHandles.onNext(handle);
    }

    @Override
    public boolean isBound() {
        return boundHandle != null;
    }

    // FeatureView

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setShowPremiumViews(boolean shouldShow) {
        showPremiumViews = shouldShow;
        invalidateOptionsMenu();
    }

    @Override
    public void refresh() {
        drawerAdapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    @Override
    public void showRetry() {
        showError();
    }

    @Override
    public void clearState() {
        boundHandle = null;
        leafContainer.clearScreens();
    }

    // ScreenView

    @Override
    public void showTitle(String message) {
        setTitle(message);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        leafContainer.clearScreens();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        billingDialogs.createBillingErrorDialog(this).show();
    }

    @Override
    public void setCards(List<OptionsMenuItem> cards) {
        menuItems.clear();
        menuItems.addAll(cards);
        invalidateOptionsMenu();
    }

    @Override
    public void setAlertState(ViewProvider alertState) {
        bannerContainer.removeAllViews();
        if (alertState == null || alertState.getView() == null) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        bannerContainer.addView(alertState.getView());
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDeviceState(ActionBarModel deviceState) {
        setTitle(deviceState.getTitle());
    }

    @Override
    public void setBannerState(ResourceIds bannerState) {
        if (bannerState == null) {
            setMessage(null);
        } else {
            setMessage(getString(bannerState.getMessageRes()));
        }
    }

    @Override
    public void setPermissionState(TabsViewPagerHandle permissionState) {
        // The pager handle shows its own tabs; the screen only keeps the banner state.
    }

    @Override
    public void setItems(List<DrawerItem> items) {
        drawerAdapter.setItems(items);
    }

    @Override
    public void setSubscription(Action0 subscription) {
        dispose();
        subscriptions.add(subscription);
    }

    @Override
    public void setBadgeCount(int mentionsCount) {
        setTitle(mentionsCount > 0 ? getTitle() + " (" + mentionsCount + ")" : getTitle());
    }

    @Override
    public void setActive(boolean isActive) {
        setEnabled(isActive);
    }

    // setProgress(int) is Activity's own (final) method.

    @Override
    public void setSelected(boolean isSelected) {
        drawerLayout.setSelected(isSelected);
    }

    @Override
    public void addSubscription(Action0 subscription) {
        subscriptions.add(subscription);
    }

    /** The page has no collapsing top area; the drawer stays as the user leaves it. */
    @Override
    public void setExpanded(boolean topExpanded) {
    }

    @Override
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setHighlighted(boolean isHighlighted) {
        bannerContainer.setActivated(isHighlighted);
    }

    @Override
    public void setIndex(int index) {
        RecyclerView drawerList = (RecyclerView) drawerLayout.getChildAt(1);
        drawerList.scrollToPosition(index);
    }

    @Override
    public void setOffset(int offset) {
        setIndex(offset);
    }

    @Override
    public void setLimit(int limit) {
        // The drawer shows all its items; there is no limit to apply.
    }

    @Override
    public void clearItems() {
        drawerAdapter.setItems(new ArrayList<>());
    }

    @Override
    public void setMode(int mode) {
        drawerLayout.setDrawerLockMode(mode);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void reload() {
        recreate();
    }

    @Override
    public void dismiss() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public Observable<FeatureHandle> observeState() {
        return Observable.merge(boundHandles, leafList);
    }

    @Override
    public void setAnimated(boolean animated) {
        drawerLayout.setDrawerLockMode(animated
                ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void setClickable(boolean isClickable) {
        drawerLayout.setClickable(isClickable);
    }

    @Override
    public void resume() {
        leafContainer.resume();
    }

    @Override
    public void dispose() {
        for (Action0 subscription : subscriptions) {
            subscription.call();
        }
        subscriptions.clear();
    }
}
