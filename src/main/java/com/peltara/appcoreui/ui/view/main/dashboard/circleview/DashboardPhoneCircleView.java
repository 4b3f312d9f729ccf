package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltara.appcoreui.ui.view.DotsProgressBar;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.home.status.presenter.StatusPresenter;
import com.peltara.plugin.ui.common.home.status.presenter.StatusView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The dashboard's phone circle: a pulse behind the phone, the phone's content, a foreground
 * image and the scanning dots. Each pulse of the animation is a tick the presenter can wait on.
 */
public class DashboardPhoneCircleView extends FrameLayout implements StatusView {
    private static final long PULSE_MILLIS = 1500L;

    StatusPresenter presenter;

    private final ImageView pulse;
    private final ImageView phoneContent;
    private final ImageView foreground;
    private final DotsProgressBar scanningDots;
    private final PublishSubject<Void> ticks = PublishSubject.create();
    private final ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0.8f, 1.2f);

    public DashboardPhoneCircleView(Context context, ComponentBindings bindings) {
        super(context);
        pulse = addImage(context);
        phoneContent = addImage(context);
        foreground = addImage(context);
        scanningDots = new DotsProgressBar(context);
        scanningDots.setVisibility(View.GONE);
        addView(scanningDots);
        pulseAnimator.setDuration(PULSE_MILLIS);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(animation -> {
            float scale = (Float) animation.getAnimatedValue();
            pulse.setScaleX(scale);
            pulse.setScaleY(scale);
            pulse.setAlpha(1.2f - scale);
        });
        pulseAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                ticks.onNext(null);
            }
        });
        DashboardCircleInjector.DashboardCircleInjectorBuilder builder =
                bindings.getBuilder(DashboardCircleInjector.DashboardCircleInjectorBuilder.class);
        builder.setModule(new DashboardCircleModule(this));
        builder.build().injectView(this);
    }

    private ImageView addImage(Context context) {
        ImageView image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.stop();
        pulseAnimator.cancel();
        scanningDots.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public Observable<Void> getAnimationTicks() {
        return ticks;
    }

    @Override
    public void setForegroundImage(int imageId) {
        foreground.setImageResource(imageId);
    }

    @Override
    public void setPhoneContentImage(int imageId) {
        phoneContent.setImageResource(imageId);
    }

    @Override
    public void setPulseImage(int imageId) {
        pulse.setImageResource(imageId);
    }

    @Override
    public void setScanningDotsVisible(boolean visible) {
        scanningDots.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            scanningDots.start();
        } else {
            scanningDots.stop();
        }
    }

    @Override
    public void setPulseVisible(boolean visible) {
        pulse.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            pulseAnimator.start();
        } else {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void setPhoneContentVisible(boolean visible) {
        phoneContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public void showNoThreats() {
        setScanningDotsVisible(false);
    }

    @Override
    public void showScanning() {
        setScanningDotsVisible(true);
    }

    @Override
    public void showAdvisory() {
        setScanningDotsVisible(false);
        setPulseVisible(true);
    }

    @Override
    public void showMalware() {
        setScanningDotsVisible(false);
        setPulseVisible(true);
    }

    @Override
    public void hidePhoneContent() {
        setPhoneContentVisible(false);
    }

    @Override
    public void showPhoneContent() {
        setPhoneContentVisible(true);
    }
}
