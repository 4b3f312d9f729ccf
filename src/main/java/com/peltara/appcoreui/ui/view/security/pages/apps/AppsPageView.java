package com.peltara.appcoreui.ui.view.security.pages.apps;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.app.device.BuildInfo;
import com.peltara.appcoreui.ui.view.security.event.EventItemViewHolder;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.eventstore.Event;
import com.peltara.features.ui.security.dashboard.events.view.SecurityEventsPresenter;
import com.peltara.feature.ui.threatinfo.view.AppsPage;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.plugin.ui.common.pager.PagerItem;
import com.peltara.resources.values.StringIds;
import com.peltara.securityevents.ui.SecurityEventsView;
import com.peltara.security.ui.main.dashboard.events.timeline.card.EventTimelineListener;
import com.peltara.threatinfo.ui.SecurityRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action0;

/**
 * The apps page of the security screen: the app security state, its message or error, and a
 * carousel of what the user is protected against, and the timeline of the recent security events,
 * one card each.
 */
public class AppsPageView implements Page, PagerItem, AppsPage, SecurityEventsView, SecurityRoute,
        EventTimelineListener {

    Activity activity;
    SecurityEventsPresenter presenter;
    BuildInfo buildInfo;

    private final Context pageContext;
    private LinearLayout view;
    private TextView message;
    private TextView count;
    private TextView error;
    private ProgressBar progress;
    private LinearLayout carousel;
    private Button retry;
    private List<CarouselPage> carouselPages;
    private RecyclerView timeline;
    private final List<Event> events = new ArrayList<>();
    private final RecyclerView.Adapter<EventItemViewHolder> timelineAdapter = new RecyclerView.Adapter<EventItemViewHolder>() {
        @Override
        public EventItemViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new EventItemViewHolder(activity,
                    Components.getComponent(BindingsProvider.class).getBindings());
        }

        @Override
        public void onBindViewHolder(EventItemViewHolder holder, int position) {
            holder.bind(Collections.singletonList(events.get(position)), false, position, events.size());
        }

        @Override
        public int getItemCount() {
            return events.size();
        }
    };

    public AppsPageView(Context pageContext) {
        this.pageContext = pageContext;
    }

    public Context getPageContext() {
        return pageContext;
    }

    @Override
    public void initialize(Context context) {
        if (view != null) {
            return;
        }
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        count = add(new TextView(context));
        message = add(new TextView(context));
        error = add(new TextView(context));
        error.setVisibility(View.GONE);
        progress = add(new ProgressBar(context));
        progress.setVisibility(View.GONE);
        retry = add(new Button(context));
        retry.setVisibility(View.GONE);
        carousel = add(new LinearLayout(context));
        carousel.setOrientation(LinearLayout.VERTICAL);
        timeline = add(new RecyclerView(context));
        timeline.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        timeline.setAdapter(timelineAdapter);
    }

    @Override
    public void onEventsLoaded(List<Event> loaded, boolean isPending, int currentIndex, int totalCount) {
        events.clear();
        events.addAll(loaded);
        timelineAdapter.notifyDataSetChanged();
        timeline.scrollToPosition(currentIndex);
    }

    private <V extends View> V add(V child) {
        view.addView(child);
        return child;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void activate() {
        presenter.start();
    }

    @Override
    public void deactivate() {
        presenter.stop();
    }

    @Override
    public void destroy() {
        hideCarousel();
        view = null;
    }

    @Override
    public int getTitleResId() {
        return StringIds.security_apps_text_app_security;
    }

    @Override
    public String getName() {
        return "Apps";
    }

    @Override
    public void showEmptyMessage(String text) {
        message.setText(text);
    }

    @Override
    public void showEmptyMessage(Action0 titleAction, Action0 bodyAction) {
        titleAction.call();
        bodyAction.call();
    }

    @Override
    public void showMessage(String text) {
        message.setText(text);
    }

    @Override
    public void showError(String text) {
        error.setText(text);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCarousel(List<CarouselPage> pages) {
        hideCarousel();
        carouselPages = pages;
        for (CarouselPage page : pages) {
            carousel.addView(page.instantiate(carousel));
        }
        carousel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(Action0 titleAction) {
        titleAction.call();
    }

    @Override
    public void showTitle(Action0 titleAction, Action0 description) {
        titleAction.call();
        description.call();
    }

    @Override
    public void showCount(int value) {
        count.setText(String.valueOf(value));
    }

    @Override
    public void setRetryAction(Runnable action) {
        retry.setOnClickListener(v -> action.run());
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmpty(boolean empty) {
        message.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        setLoading(refreshing);
    }

    @Override
    public void hideCarousel() {
        if (carouselPages != null) {
            for (CarouselPage page : carouselPages) {
                page.destroy(carousel);
            }
            carouselPages = null;
        }
        if (carousel != null) {
            carousel.removeAllViews();
            carousel.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideError() {
        error.setVisibility(View.GONE);
    }
}
