/*
 * Frame layout that takes the same view ID as the logged-in view and, once inflated, paints its
 * background with a fixed colour. Its public colour constants are parsed once when the class
 * loads.
 */
package com.elnono.secretdj.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elnono.secretdj.R;

import annotation.Nullable2;

public class SecretDjModuleLoggedOutView extends FrameLayout {

	/**
	 * Of these constants, only PRIMARY_ACTION_BACKGROUND_COLOUR is applied within this class.
	 */
	public static final int TINT_COLOUR = Color.parseColor("#C49020");
	public static final int ANCHOR_BACKGROUND_COLOUR = Color.parseColor("#FFFFFF");
	public static final int ANCHOR_TEXT_COLOR = Color.parseColor("#283338");
	public static final int PRIMARY_ACTION_TEXT_COLOUR = Color.parseColor("#FFFFFF");
	public static final int PRIMARY_ACTION_BACKGROUND_COLOUR = Color.parseColor("#283338");

	public SecretDjModuleLoggedOutView(Context context) {
		super(context);
		init();
	}

	public SecretDjModuleLoggedOutView(Context context, @Nullable2 AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SecretDjModuleLoggedOutView(Context context, @Nullable2 AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setId(R.id.secret_dj);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		setBackgroundColor(PRIMARY_ACTION_BACKGROUND_COLOUR);
	}
}
