/*
 * Implements the splash ScanView callbacks by changing the host activity's layout. The constructor
 * injects itself through a splash subcomponent built from the LauncherComponent, which fills
 * presenter and activity during construction. Several callbacks hand control back to the presenter
 * after acting: showComplete, showEmpty, hideLoading and showText. The m-prefixed views are only
 * set in showItem, and splashLogo and splashText only in inflateLayouts. So showLoading,
 * hideContent, showCountWithFlag and showCount depend on showItem having run first, while clear
 * checks for null.
 */
package com.peltara.appcoreui.ui.launcher.splashscreen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.peltara.appcoreui.resources.Dimens;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.launcher.LauncherComponent;
import com.peltara.appcoreui.ui.view.DotsProgressBar;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;
import com.peltara.plugin.ui.common.presentation.launch.splash.ScanView;
import com.peltara.plugin.ui.common.presentation.launch.splash.SplashPresenter;

import org.apache.commons.lang.WordUtils;

/**
 * View for the splash screen
 */
public class SplashScreenView implements ScanView {

  /**
   * Nothing in this class assigns these views except ButterKnife.bind in showItem, so code using
   * them depends on that call having run.
   */
  ImageView mBrandingImage;
  TextView mInPartnerShipText;
  TextView mProgressText;
  RelativeLayout mBrandingLayout;
  RelativeLayout mSplashScreenContainer;
  DotsProgressBar mDotsProgressBar;

  /**
   * Looked up by id in inflateLayouts after the logo and footer layouts are inflated; they stay
   * null before showItem.
   */
  private ImageView splashLogo;
  private ImageView splashText;

  /**
   * Set by SplashScreenViewInjector while the constructor runs.
   */
  SplashPresenter presenter;

  Activity activity;

  /**
   * {@link SplashScreenViewInjector#injectPresenter(SplashScreenView, SplashPresenter)}
   * {@link SplashScreenViewInjector#injectActivity(SplashScreenView, Activity)}
   */
  public SplashScreenView(LauncherComponent builder) {
    // Passing this into the new SplashScreenModule makes this view the ScanView binding, and
    // inject then assigns presenter and activity.
    builder
        .plusSplashScreen(new SplashScreenModule(this))
        .inject(this);
  }

  @Override
  public void showComplete() {
    activity.setContentView(LayoutResources.splash_screen);
    presenter.onViewShown();
  }

  @Override
  public void showEmpty() {
    presenter.onEmpty();
  }

  @Override
  public void showLoading() {
    // Only hides the logo found by inflateLayouts, so it needs showItem to have run.
    splashLogo.setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {
    presenter.onLoadingHidden();
  }

  @Override
  public void hideContent() {
    // Shows and starts a three-dot progress animation with its text; clear stops and hides them
    // again.
    mDotsProgressBar.setVisibility(View.VISIBLE);
    mProgressText.setVisibility(View.VISIBLE);
    mDotsProgressBar.setDotsCount(3);
    mDotsProgressBar.start();
  }

  @Override
  public void clear() {
    // The null checks let clear run even when the views were never bound, such as before showItem.
    if (mDotsProgressBar != null) {
      mDotsProgressBar.stop();
      mDotsProgressBar.setVisibility(View.GONE);
    }
    if (mProgressText != null) {
      mProgressText.setVisibility(View.GONE);
    }
  }

  @Override
  public void showProgress(int progress) {
    // The argument is used as a view id, not a percentage: the matching view in the activity is
    // hidden.
    activity.findViewById(progress).setVisibility(View.GONE);
  }

  @Override
  public void showText(String text) {
    // Swaps the whole content to a different layout, so views bound or looked up earlier belong to
    // the replaced hierarchy.
    activity.setContentView(LayoutResources.ip_social_network_connected);
    TextView mSocialNetworkLabel = (TextView)
        activity.findViewById(IdResources.ip_social_networks_connected_message);
    // The string resource is a format pattern filled with the title-cased text, e.g. "hello WORLD"
    // becomes "Hello World".
    mSocialNetworkLabel.setText(String.format(
        activity.getString(StringIds.ip_social_networks_connected_message),
        WordUtils.capitalizeFully(text)));
    presenter.onTextShown();
  }

  @Override
  public void showItem(SplashScreenModel splashScreenModel) {
    // Initialize Views using ButterKnife Library
    ButterKnife.bind(this, activity);

    // A zero background id means none, so the container keeps its current background.
    if (splashScreenModel.getSplashBgImageId() != 0) {
      mSplashScreenContainer.setBackgroundResource(splashScreenModel.getSplashBgImageId());
    }

    // The central logo layout is inflated before the footer, so the footer is added after it in
    // the container.
    inflateLayouts(splashScreenModel.getCentralLogoLayoutId(), splashScreenModel.getFooterLayoutId());
  }

  /**
   * Inflate central logo and footer's Views
   *
   * @param layoutIds central logo and footer
   */
  private void inflateLayouts(int... layoutIds) {

    LayoutInflater layoutInflater = activity.getLayoutInflater();
    for (int layoutId : layoutIds) {
      // Each layout is attached to the container, so the ids looked up next are found through the
      // activity.
      layoutInflater.inflate(layoutId, mSplashScreenContainer, true);
    }

    splashLogo = (ImageView) activity.findViewById(IdResources.splash_logo);
    splashText = (ImageView) activity.findViewById(IdResources.splash_text);
  }

  @Override
  public void showCountWithFlag(int count, boolean inpartnership) {

    mBrandingLayout.setVisibility(View.VISIBLE);

    // Without partnership the text view is hidden rather than left blank.
    if (inpartnership) {
      mInPartnerShipText.setText(activity.getResources().getString(StringIds.inpartner_text));
    } else {
      mInPartnerShipText.setVisibility(View.GONE);
    }

    // Keeps splashText's other margins and only replaces its bottom margin with the dimension
    // resource, then reapplies the params so the change takes effect.
    RelativeLayout.LayoutParams splashTextLayoutParams = (RelativeLayout.LayoutParams) splashText.getLayoutParams();
    splashTextLayoutParams
        .setMargins(splashTextLayoutParams.leftMargin, splashTextLayoutParams.topMargin, splashTextLayoutParams.rightMargin, activity.getResources()
            .getDimensionPixelSize(Dimens.splash_lookout_text_margin_bottom));

    splashText.setLayoutParams(splashTextLayoutParams);
    // count is used as a drawable resource id, not as a number.
    mBrandingImage.setImageDrawable(ContextCompat.getDrawable(activity, count));
  }

  @Override
  public void showCount(int count) {

    // As in showCountWithFlag, count is a drawable resource id for the logo.
    splashLogo.setImageResource(count);
  }
}
