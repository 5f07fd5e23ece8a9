/*
 * Image view whose measured width is set to its height spec size, so it is laid out as a square
 * that follows the height the parent allows.
 */
package com.elnono.secretdj.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareMatchHeightImageView extends AppCompatImageView {
    public SquareMatchHeightImageView(Context context) {
        super(context);
    }

    public SquareMatchHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareMatchHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(heightMeasureSpec);
        // The width spec is ignored and the height size is used whatever its mode; under
        // UNSPECIFIED this size can be 0.
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Set the width to the same value as the height to maintain a square aspect ratio
        setMeasuredDimension(parentHeight, parentHeight);
    }
}
