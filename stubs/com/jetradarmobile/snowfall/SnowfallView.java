// Stand-in for android-snowfall's SnowfallView: draws white flakes that fall and, while recycling is on, start again at the top.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import effects.SnowParticle;

import java.util.Random;

/**
 * Ignores the view's XML attributes and always draws 200 plain white circles, whereas the
 * library's SnowfallView reads its flake count, image, size, speed and alpha from them.
 */
public class SnowfallView extends View {
    /** The flakes, made once the view has a size. */
    public SnowParticle[] O;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Random random = new Random();

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        O = new SnowParticle[200];
        for (int i = 0; i < O.length; i++) {
            O[i] = new SnowParticle(random, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (O == null) {
            return;
        }
        boolean falling = false;
        for (SnowParticle flake : O) {
            if (flake.update(getWidth(), getHeight())) {
                falling = true;
                canvas.drawCircle(flake.x(), flake.y(), flake.size(), paint);
            }
        }
        if (falling && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
