package com.peltara.appcoreui.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots; while started, one dot after the other is drawn larger, as a progress indicator.
 */
public class DotsProgressBar extends View {
    private static final long STEP_MILLIS = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotsCount = 3;
    private int activeDot;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            activeDot = (activeDot + 1) % dotsCount;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DotsProgressBar(Context context) {
        this(context, null);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDotsCount(int count) {
        dotsCount = Math.max(1, count);
        activeDot = 0;
        invalidate();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(step, STEP_MILLIS);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) dotsCount;
        float radius = Math.min(slot, getHeight()) / 4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dotsCount; i++) {
            float r = i == activeDot ? radius * 1.5f : radius;
            canvas.drawCircle(slot * i + slot / 2f, cy, r, paint);
        }
    }
}
