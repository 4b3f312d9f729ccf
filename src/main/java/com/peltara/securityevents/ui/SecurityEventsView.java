package com.peltara.securityevents.ui;

import com.peltara.plugin.ui.common.carousel.CarouselPage;

import java.util.List;

import rx.functions.Action0;

public interface SecurityEventsView {

    void showEmptyMessage(String message);

    /**
     * Two-part form of showEmptyMessage, taking the title and body separately as Action0 values
     * instead of one String.
     */
    void showEmptyMessage(Action0 title, Action0 body);

    void showMessage(String message);

    void showError(String message);

    void showCarousel(List<CarouselPage> pages);

    void showTitle(Action0 title);

    void showTitle(Action0 title, Action0 description);

    void showCount(int count);

    void setRetryAction(Runnable action);

    void setEmpty(boolean empty);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void hideCarousel();

    void hideError();


}
