/*
 * Styles buttons, text views, collapsing toolbars and rounded frames with colours and flags read
 * from one UiSettings. Button backgrounds are a RippleDrawable in the pressed colour over a
 * StateListDrawable that picks the enabled or disabled fill. Text colours come from a
 * ColorStateList keyed on the same enabled state. Beyond the settings, the only lasting effect is
 * the scroll listener that decorateCollapsingToolbar adds to the app bar.
 */
package com.elnono.secretdj.ui;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.ui.custom_views.RoundedFrameLayout;

public class UIDecorator {

    private final UiSettings uiSettings;

    public UIDecorator(UiSettings uiSettings) {

        this.uiSettings = uiSettings;
    }

    /**
     * The two entries match opposite enabled states, so exactly one applies. The null mask makes
     * the ripple use the state-list content as its bounds.
     */
    private Drawable createButton(int normalBackgroundColour, int disabledBackgroundColour,
            int pressedBackgroundColour) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                createButtonBackgroundDrawable(disabledBackgroundColour));
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled},
                createButtonBackgroundDrawable(normalBackgroundColour));

        return new RippleDrawable(ColorStateList.valueOf(pressedBackgroundColour), stateListDrawable,
                null);
    }

    private Drawable createButtonBackgroundDrawable(int backgroundColour) {
        // A plain filled rectangle with no corner radius or stroke.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColour);
        return gradientDrawable;
    }

    private void setTextSize(TextView textView, int dimen) {
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                textView.getResources().getDimension(dimen));
    }

    private ColorStateList createText(int normal, int disabled) {

        // States and colours pair by index: disabled takes the first colour and enabled the
        // second.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled},// offState
                new int[]{android.R.attr.state_enabled}};
        int[] colors = new int[]{disabled, normal};
        return new ColorStateList(states, colors);
    }

    /**
     * Creates an animation to gradually change the icon colour as the user scrolls.
     */
    public void decorateCollapsingToolbar(CollapsingToolbarLayout tab, ImageView backBtn,
            AppBarLayout appBar) {
        tab.setCollapsedTitleTextColor(getUiSettings().getAnchorTextColor());
        tab.setExpandedTitleColor(getUiSettings().getAnchorBackgroundColour());

        // The title colours are applied even when the back button or app bar is missing; only the
        // scroll tint is skipped.
        if (backBtn == null || appBar == null) {
            return;
        }

        final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                double appBarHeight = appBarLayout.getTotalScrollRange();
                double verticalOffSetInPixels = Math.abs(verticalOffset);
                // Fraction of the scroll range still expanded. With a range of 200 and an offset
                // of -150 it is 0.25, so the tint sits a quarter of the way from the anchor text
                // colour toward the anchor background colour. Fully expanded gives 1, the
                // background colour.
                double percentage = (appBarHeight - verticalOffSetInPixels) / appBarHeight;
                float f = (float) percentage;
                int currentColour = (int) argbEvaluator.evaluate(f,
                        getUiSettings().getAnchorTextColor(),
                        getUiSettings().getAnchorBackgroundColour());
                backBtn.setColorFilter(currentColour);
            }
        });

    }

    public void decoratePrimaryCta(Button button) {
        button.setBackgroundDrawable(createButton(uiSettings.getPrimaryActionBackgroundColour(),
                uiSettings.getPrimaryActionBackgroundColourDisabled(),
                uiSettings.getPrimaryActionBackgroundColourPressed()
        ));
        button.setTextColor(createText(uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        button.setAllCaps(false);
        setTextSize(button, R.dimen.text);
    }

    public void decorateSecondaryCta(Button button) {
        button.setBackgroundDrawable(createButton(uiSettings.getSecondaryActionBackgroundColour(),
                uiSettings.getSecondaryActionBackgroundColourDisabled(),
                uiSettings.getSecondaryActionBackgroundColourPressed()
        ));
        // The enabled text uses the anchor text colour rather than the primary action text colour.
        button.setTextColor(createText(uiSettings.getAnchorTextColor(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        button.setAllCaps(false);
        setTextSize(button, R.dimen.text);
    }

    public void decorateText(TextView textView) {
        textView.setTextColor(createText(uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
    }

    public void decorateTextWithBackground(TextView textView) {
        textView.setTextColor(createText(uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        textView.setBackground(createButton(uiSettings.getPrimaryActionBackgroundColour(),
                uiSettings.getPrimaryActionBackgroundColourDisabled(),
                uiSettings.getPrimaryActionBackgroundColourPressed()
        ));
    }

    public void decorateTitle(TextView textView) {
        textView.setTextColor(uiSettings.getAnchorTextColor());
        // Links inside the title use the light variant of the anchor text colour.
        textView.setLinkTextColor(uiSettings.getAnchorTextColorLight());
        setTextSize(textView, R.dimen.header_text);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCorners(RoundedFrameLayout roundedFrameLayout) {

        float radius;
        // Rounded corners take the default radius resource; otherwise a radius of 0 gives square
        // corners.
        if (uiSettings.isRoundCorners()) {

            radius = roundedFrameLayout.getContext()
                    .getResources()
                    .getDimension(R.dimen.default_corner_radius);
        } else {
            radius = 0;
        }

        roundedFrameLayout.setCornerRadius(radius);
    }
}
