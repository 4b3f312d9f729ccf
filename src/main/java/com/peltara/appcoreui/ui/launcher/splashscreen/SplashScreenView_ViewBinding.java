package com.peltara.appcoreui.ui.launcher.splashscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.DotsProgressBar;

public class SplashScreenView_ViewBinding implements Unbinder {
  private SplashScreenView target;

  public SplashScreenView_ViewBinding(SplashScreenView target, View source) {
    this.target = target;
    target.mBrandingImage = Utils.findRequiredViewAsType(source, R.id.branding_image, "field 'mBrandingImage'", ImageView.class);
    target.mInPartnerShipText = Utils.findRequiredViewAsType(source, R.id.branding_in_partnership_with, "field 'mInPartnerShipText'", TextView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.progress_desc, "field 'mProgressText'", TextView.class);
    target.mBrandingLayout = Utils.findRequiredViewAsType(source, R.id.branding_layout, "field 'mBrandingLayout'", RelativeLayout.class);
    target.mSplashScreenContainer = Utils.findRequiredViewAsType(source, R.id.splash_screen_container, "field 'mSplashScreenContainer'", RelativeLayout.class);
    target.mDotsProgressBar = Utils.findRequiredViewAsType(source, R.id.dotted_progress_bar, "field 'mDotsProgressBar'", DotsProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandingImage = null;
    target.mInPartnerShipText = null;
    target.mProgressText = null;
    target.mBrandingLayout = null;
    target.mSplashScreenContainer = null;
    target.mDotsProgressBar = null;
  }
}
