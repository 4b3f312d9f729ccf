/*
 * Declares the immutable settings for one dialog as abstract getters plus an abstract builder; any
 * getter may return null to mean the setting is absent.
 */
package com.peltara.plugin.ui.common.dialog;

import android.view.View;

import com.google.auto.value.AutoValue;

import rx.functions.Action0;

@AutoValue
public abstract class DialogInfo
{
  public static Builder builder()
  {
    // Returns a fresh builder on each call. Its values start unset, so calling build() right away
    // yields an instance whose getters all return null.
    return new AutoValue_DialogInfo.Builder();
  }

  public abstract Boolean getCancelOnTouchOutside();

  public abstract Boolean getCancelable();

  public abstract CharSequence getMessage();

  public abstract Integer getMessageId();

  public abstract Action0 getNegativeAction();

  public abstract String getNegativeButtonText();

  public abstract Integer getNegativeButtonTextId();

  public abstract Action0 getOnCancelAction();

  public abstract Action0 getOnDismissAction();

  public abstract Action0 getPositiveAction();

  public abstract Boolean getPositiveButtonBold();

  public abstract String getPositiveButtonText();

  public abstract Integer getPositiveButtonTextId();

  public abstract Boolean getShouldEnableHyperlinks();

  public abstract CharSequence getTitle();

  public abstract Integer getTitleId();

  public abstract View getView();

  public abstract Integer getViewId();

  @AutoValue.Builder
  public static abstract class Builder
  {
    /**
     * Returns the builder so calls can chain.
     */
    public abstract Builder setView(View view);

    public abstract DialogInfo build();
  }
}
