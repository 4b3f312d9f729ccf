package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.ViewAttachEvent;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * A section's view in the Wi-Fi security leaf. Its component, built from the section builder when
 * the view is created, supplies the presenter (section) that fills the view; section calls are
 * passed on to it.
 */
public class WiFiSecuritySection implements Section, SectionDisplay {

    private final SectionView.SectionBuilder<?> sectionBuilder;
    private final int layoutId;

    Section section;
    Scheduler presenter;
    Observable<ActivityLifecycleEvent> status;
    Scheduler display;

    private TextView title;
    private TextView description;
    private ImageView icon;
    private ProgressBar progress;
    private Button enableButton;
    private Button extraButton;
    private Subscription lifecycle = Subscriptions.unsubscribed();

    public WiFiSecuritySection(SectionView.SectionBuilder<?> sectionBuilder, int layoutId) {
        this.sectionBuilder = sectionBuilder;
        this.layoutId = layoutId;
    }

    /**
     * Inflates the section layout (a vertical layout with the title and description texts) and
     * adds the icon, progress and buttons to it.
     */
    public View createView(ViewGroup parent) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        title = (TextView) view.getChildAt(0);
        description = (TextView) view.getChildAt(1);
        icon = new ImageView(parent.getContext());
        view.addView(icon, 0);
        progress = new ProgressBar(parent.getContext());
        view.addView(progress);
        enableButton = new Button(parent.getContext());
        enableButton.setText(android.R.string.ok);
        enableButton.setOnClickListener(v -> enableMitmMonitoring());
        view.addView(enableButton);
        extraButton = new Button(parent.getContext());
        extraButton.setVisibility(View.GONE);
        view.addView(extraButton);
        sectionBuilder.withState(new WiFiSecurityActivityState(this)).build().bind(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttachEvent(ViewAttachEvent.Kind.ATTACH);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onAttachEvent(ViewAttachEvent.Kind.DETACH);
            }
        });
        return view;
    }

    @Override
    public void onAttachEvent(ViewAttachEvent.Kind attachEventType) {
        section.onAttachEvent(attachEventType);
    }

    /**
     * Starts the section; it is released when its activity is destroyed.
     */
    @Override
    public void start() {
        section.start();
        lifecycle.unsubscribe();
        lifecycle = status
                .filter(event -> event.getType() == ActivityLifecycleEvent.Type.DESTROYED)
                .first()
                .subscribeOn(presenter)
                .observeOn(display)
                .subscribe(event -> release(), error -> release());
    }

    @Override
    public void release() {
        lifecycle.unsubscribe();
        section.release();
    }

    @Override
    public void enableMitmMonitoring() {
        section.enableMitmMonitoring();
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    @Override
    public void setDescription(CharSequence text) {
        description.setText(text);
    }

    @Override
    public void setStatusColor(int colorId) {
        title.setTextColor(title.getResources().getColor(colorId, null));
    }

    @Override
    public void setIcon(int iconId) {
        icon.setImageResource(iconId);
    }

    @Override
    public void showProgress(boolean inProgress) {
        progress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEnableButton(boolean show) {
        enableButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showExtraButton(boolean show) {
        extraButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
