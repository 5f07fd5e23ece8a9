/*
 * On every draw, dispatchDraw rebuilds a rounded-rectangle path from the current size, clips the
 * canvas to it and lets the children draw inside, so resizing needs no extra handling. A radius of
 * zero or less skips clipping entirely.
 */
package com.elnono.secretdj.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout whose content is clipped to rounded corners of the given radius. */
public class RoundedFrameLayout extends FrameLayout {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedFrameLayout(Context context) {
        super(context);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Only redraws, because the radius changes how the children are clipped, not their layout.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring to this save count removes exactly this clip, so whatever draws after this
        // view is not clipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
