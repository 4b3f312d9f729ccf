/*
 * Command surface that a screen presenter drives. It is mostly void setters and show and hide
 * calls for the title, the loading, empty and error states, cards, drawer items, and badge and
 * paging values, plus lifecycle calls such as resume, finish and dispose.
 */
package com.peltara.plugin.ui.common.screen;

import com.peltara.plugin.ui.common.configuration.ResourceIds;
import com.peltara.plugin.ui.common.model.ActionBarModel;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.OptionsMenuItem;
import com.peltara.plugin.ui.common.model.TabsViewPagerHandle;
import com.peltara.plugin.ui.common.model.ViewProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public interface ScreenView {
  void showTitle(String message);
  void showLoading();
  void showEmpty();

  void hideLoading();
  void hideEmpty();
  void hideError();
  void showError();

  void setCards(List<OptionsMenuItem> cards);
  void setAlertState(ViewProvider alertState);
  void setDeviceState(ActionBarModel deviceState);
  void setBannerState(ResourceIds bannerState);
  void setPermissionState(TabsViewPagerHandle permissionState);
  void refresh();
  void setItems(List<DrawerItem> items);
  void setSubscription(Action0 subscription);

  void setBadgeCount(int mentionsCount);
  void setActive(boolean isActive);
  void setProgress(int screenProgress);

  void setSelected(boolean isSelected);
  void addSubscription(Action0 subscription);
  void setExpanded(boolean topExpanded);
  void setMessage(String message);
  void setHighlighted(boolean isHighlighted);
  void setIndex(int index);
  /**
   * setIndex, setOffset and setLimit all take a plain int, so a call site can swap them without a
   * compile error.
   */
  void setOffset(int offset);
  void setLimit(int limit);

  void clearItems();

  void setMode(int mode);

  /**
   * One of only two methods here that return a value; the other is observeState.
   */
  boolean isEnabled();

  void reload();
  void dismiss();

  /**
   * The view's only outgoing stream; callers receive FeatureHandle values by subscribing to it.
   */
  Observable<FeatureHandle> observeState();

  void finish();

  void setAnimated(boolean animated);

  void setClickable(boolean isClickable);

  void resume();

  void dispose();
}
