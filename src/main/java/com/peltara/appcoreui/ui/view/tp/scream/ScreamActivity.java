/*
 * Full-screen activity that forwards its stop button and back key to a ScreamPresenter and plays a
 * repeating ripple pulse around a phone image. onCreate injects first, then either handles a stop
 * request and returns, or builds the window, layout and animation. startAnimation waits for the
 * image's layout and then calls createPulseAnimation every three seconds. onDestroy ends that
 * stream and tells the presenter.
 */
package com.peltara.appcoreui.ui.view.tp.scream;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import com.peltara.components.Components;
import com.peltara.scream.ScreamPresenter;
import com.peltara.scream.ScreamView;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.resources.LayoutResources;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public class ScreamActivity extends Activity implements ScreamView {
    /**
     * Intent action that marks a stop request. onCreate matches it ignoring case and then skips
     * building the screen.
     */
    private static final String SCREAM_STOP = "Scream.Notification.Stop";

    /**
     * Set by ourScreamComponent.inject in onCreate; this field and scheduler must not be used
     * before that call.
     */
    ScreamPresenter presenter;
    Scheduler scheduler;
    /**
     * Kept so onDestroy can stop the pulses; it stays null when onCreate returns early for a stop
     * request.
     */
    private Subscription animationSubscription;

    private void startAnimation() {
        View view = findViewById(IdResources.scream_phone);
        // The first pre-draw comes after layout, so getHeight is the measured size; returning true
        // lets that frame draw. After 500 ms, startWith(0) fires once at once and interval fires
        // every 3000 ms, and each tick maps to that same height. For example, height 200 gives
        // pulses from radius 200 to 380 at about 0.5 s, 3.5 s and 6.5 s. observeOn moves the
        // animation calls off the scheduler that delay and interval use.
        animationSubscription = RxView.preDraws((ImageView) view, () -> true)
                .take(1)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(ignored -> view.getHeight())
                .flatMap(
                        (Integer end) ->
                                Observable.interval(3000L, TimeUnit.MILLISECONDS)
                                        .startWith(0L)
                                        .map(new ScreamCountdownFunction(end)))
                .observeOn(scheduler)
                .subscribe(
                        radius ->
                                createPulseAnimation(radius, radius * 1.9f));
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never finishes the activity by itself.
        presenter.onBackButtonPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the stop-request branch below already uses presenter.
        ScreamComponent component = Components.getComponent(ScreamComponent.class);
        ScreamActivityComponent ourScreamComponent = component.createScreamComponent(new ScreamModule(this));
        ourScreamComponent.inject(this);

        Intent intent = getIntent();

        // Handle a Scream stop request
        if (intent != null && SCREAM_STOP.equalsIgnoreCase(intent.getAction())) {
            presenter.onStopScreamButtonPressed();
            // Returns before setContentView, so no layout, button, brightness or animation is set
            // up and onScreenCreate is not called; onDestroy still calls onScreenDestroyed.
            return;
        }

        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutResources.scream);

        View button = findViewById(IdResources.scream_stop);
        button.setOnClickListener(view -> presenter.onStopScreamClicked());
        presenter.onScreenCreate();
        // 100 is capped to 1.0, which is full brightness for this window only.
        setScreenBrightness(100.0f);
        startAnimation();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops further ticks, so no new pulse starts after destroy. The null check
        // covers the stop-request path, which never starts the stream.
        if (animationSubscription != null) {
            animationSubscription.unsubscribe();
        }
        presenter.onScreenDestroyed();
        super.onDestroy();
    }

    /**
     * Sets the window brightness; values above 1.0 are capped at full brightness.
     */
    private void setScreenBrightness(float brightness) {
        Window mywindow = getWindow();

        if (mywindow != null) {
            WindowManager.LayoutParams lp = mywindow.getAttributes();

            // Values at or below 1.0 pass unchanged; a negative value means no override.
            lp.screenBrightness = Math.min(brightness, 1.0f);
            // Changes to the attributes take effect only once they are set back on the window.
            mywindow.setAttributes(lp);
        }
    }

    /**
     * Builds and starts one pulse of three rings, each an image plus an overlay animated the same
     * way. The rings start at 0, 300 and 650 ms, and the outer ring ends at 650 + 1300 = 1950 ms,
     * before the next 3000 ms tick. New wrappers and animators are made for every pulse.
     */
    private AnimatorSet createPulseAnimation(float startRadius, float endRadius) {
        //Background
        final ImageAnimationWrapper radiusAnimationWrapper1 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_phone_background));

        // Inner Animation
        final ImageAnimationWrapper radiusAnimationWrapper2 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_ripple1));
        final ImageAnimationWrapper radiusAnimationWrapper3 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_ripple1_overlay));

        // Middle Animation
        final ImageAnimationWrapper radiusAnimationWrapper4 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_ripple2));
        final ImageAnimationWrapper radiusAnimationWrapper5 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_ripple2_overlay));

        // Outer Animation
        final ImageAnimationWrapper radiusAnimationWrapper6 =
                new ImageAnimationWrapper((findViewById(IdResources.scream_ripple3)));
        final ImageAnimationWrapper radiusAnimationWrapper7 =
                new ImageAnimationWrapper(findViewById(IdResources.scream_ripple3_overlay));

        ObjectAnimator backgroundAlphaAnimator = ObjectAnimator.ofFloat(
                radiusAnimationWrapper1, "alpha",
                0.2f, 0.4f);
        backgroundAlphaAnimator.setDuration(500);

        ObjectAnimator backgroundAlphaBackAnimator = ObjectAnimator.ofFloat(
                radiusAnimationWrapper1, "alpha",
                0.4f, 0.2f);
        backgroundAlphaBackAnimator.setDuration(500);

        // The deceleration factor falls from inner 1.2 to outer 0.6 while the fade acceleration
        // rises from 0.8 to 1.2, so outer rings keep growing fast longer and stay visible longer
        // before fading.
        ObjectAnimator inner_radiusAnimator =
                createRadiusAnimator(radiusAnimationWrapper2, startRadius, endRadius, 1.2f);
        ObjectAnimator inner_alphaAnimator =
                createAlphaAnimator(radiusAnimationWrapper2, 1.0f, 0f, 0.8f);
        ObjectAnimator inner_radiusAnimator2 =
                createRadiusAnimator(radiusAnimationWrapper3, startRadius, endRadius, 1.2f);
        ObjectAnimator inner_alphaAnimator2 =
                createAlphaAnimator(radiusAnimationWrapper3, 1.0f, 0f, 0.8f);

        ObjectAnimator middle_radiusAnimator =
                createRadiusAnimator(radiusAnimationWrapper4, startRadius, endRadius, 0.8f);
        ObjectAnimator middle_alphaAnimator =
                createAlphaAnimator(radiusAnimationWrapper4, 1.0f, 0f, 1f);
        ObjectAnimator middle_radiusAnimator2 =
                createRadiusAnimator(radiusAnimationWrapper5, startRadius, endRadius, 0.8f);
        ObjectAnimator middle_alphaAnimator2 =
                createAlphaAnimator(radiusAnimationWrapper5, 1.0f, 0f, 1f);

        ObjectAnimator outer_radiusAnimator =
                createRadiusAnimator(radiusAnimationWrapper6, startRadius, endRadius, 0.6f);
        ObjectAnimator outer_alphaAnimator =
                createAlphaAnimator(radiusAnimationWrapper6, 1.0f, 0f, 1.2f);
        ObjectAnimator outer_radiusAnimator2 =
                createRadiusAnimator(radiusAnimationWrapper7, startRadius, endRadius, 0.6f);
        ObjectAnimator outer_alphaAnimator2 =
                createAlphaAnimator(radiusAnimationWrapper7, 1.0f, 0f, 1.2f);

        middle_radiusAnimator.setStartDelay(300);
        middle_alphaAnimator.setStartDelay(300);
        middle_radiusAnimator2.setStartDelay(300);
        middle_alphaAnimator2.setStartDelay(300);

        outer_radiusAnimator.setStartDelay(650);
        outer_alphaAnimator.setStartDelay(650);
        outer_radiusAnimator2.setStartDelay(650);
        outer_alphaAnimator2.setStartDelay(650);

        AnimatorSet pulseAnimatorSet = new AnimatorSet();
        pulseAnimatorSet.playTogether(
                inner_radiusAnimator,
                inner_alphaAnimator,
                inner_radiusAnimator2,
                inner_alphaAnimator2,
                middle_radiusAnimator,
                middle_alphaAnimator,
                middle_radiusAnimator2,
                middle_alphaAnimator2,
                outer_radiusAnimator,
                outer_alphaAnimator,
                outer_radiusAnimator2,
                outer_alphaAnimator2,
                backgroundAlphaAnimator,
                backgroundAlphaBackAnimator);

        pulseAnimatorSet.start();

        return pulseAnimatorSet;
    }

    /**
     * ObjectAnimator calls setRadius(float) on the wrapper by name, so the wrapper must provide
     * that method. A higher factor makes the growth slow down more sharply.
     */
    private ObjectAnimator createRadiusAnimator(
            ImageAnimationWrapper radiusAnimationWrapper,
            float startRadius,
            float endRadius,
            float interpolationFactor) {
        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(
                radiusAnimationWrapper, "radius", startRadius, endRadius);
        radiusAnimator.setDuration(1300);
        radiusAnimator.setInterpolator(new DecelerateInterpolator(interpolationFactor));

        return radiusAnimator;
    }

    /**
     * Targets setAlpha(float) on the wrapper. At 1200 ms the fade ends 100 ms before the 1300 ms
     * growth, so each ring is invisible for the last part of its growth.
     */
    private ObjectAnimator createAlphaAnimator(
            ImageAnimationWrapper alphaAnimationWrapper,
            float startAlpha,
            float endAlpha,
            float interpolationFactor) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                alphaAnimationWrapper, "alpha", startAlpha, endAlpha);
        alphaAnimator.setDuration(1200);
        alphaAnimator.setInterpolator(new AccelerateInterpolator(interpolationFactor));

        return alphaAnimator;
    }
}
