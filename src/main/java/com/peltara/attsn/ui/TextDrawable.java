/*
 * Renders one line of text as a Drawable, using a black, anti-aliased, left-aligned paint at the
 * given size. The constructor derives the bounds from the paint metrics, and draw() positions the
 * text from those bounds.
 */
package com.peltara.attsn.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {

    private final String text;
    private final Paint paint;

    public TextDrawable(Float fontSize, String text) {
        this.text = text;
        this.paint = new Paint();
        this.paint.setColor(Color.BLACK);
        this.paint.setTextSize(fontSize);
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.LEFT);
        updateBounds();
    }

    // Height comes from the first sample glyph, width from the measured text.
    private void updateBounds() {
        Rect textBounds = new Rect();
        Rect bounds = this.getBounds();
        // Only characters 0 to 1 of the sample are measured, so the vertical extent is that one
        // glyph's.
        this.paint.getTextBounds("1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", 0, 1, textBounds);
        float measureText = this.paint.measureText(this.text);
        bounds.top = textBounds.top;
        bounds.bottom = textBounds.bottom;
        bounds.right = (int) measureText;
        bounds.left = 0;
        this.setBounds(bounds);
    }

    public int getApproxWidth(){
        // The cast applies before the division: a width of 103.7 becomes 103, then 25.
        return (int)this.paint.measureText(this.text)/4;
    }

    @Override
    public void draw(Canvas canvas) {
        // The y argument is the baseline, which goes at the bounds' height.
        canvas.drawText(this.text, 0, getBounds().height(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
