package com.elnono.secretdj.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import java.lang.reflect.Field;

/**
 * MediaController whose previous and next buttons jump to the start and the end of the track
 * instead of skipping tracks.
 */
public class PreviewTuneMediaControllerView extends MediaController {

	private MediaPlayerControl mediaPlayerControl;

	public PreviewTuneMediaControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PreviewTuneMediaControllerView(Context context, boolean useFastForward) {
		super(context, useFastForward);
	}

	public PreviewTuneMediaControllerView(Context context) {
		super(context);
	}

	// Sets MediaController's private mShowing flag through reflection; failures are ignored.
	private void setShowingField() {
		try {
			Field showing = MediaController.class.getDeclaredField("mShowing");
			showing.setAccessible(true);
			showing.setBoolean(this, true);
			// So is its back callback flag (Android 13 and later): this controller sits in the layout, with no
			// window of its own to take back presses for.
			Field backRegistered = MediaController.class.getDeclaredField("mBackCallbackRegistered");
			backRegistered.setAccessible(true);
			backRegistered.setBoolean(this, true);
		} catch (NoSuchFieldException | IllegalAccessException e) {
		}
	}

	public void init() {
		// no-op
	}

	@Override
	public void setMediaPlayer(MediaPlayerControl player) {
		// Kept so the previous and next listeners can seek on the same player that the base class
		// controls.
		this.mediaPlayerControl = player;
		super.setMediaPlayer(player);
	}

	@Override
	public void show() {
		// mShowing is set before super.show() runs, so the base class already sees the controller
		// as showing.
		setShowingField();
		super.show();
		// Listeners are attached again on every show. A click before setMediaPlayer has been
		// called would dereference a null player.
		setPrevNextListeners(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mediaPlayerControl.seekTo(0);
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View v) {
				mediaPlayerControl.seekTo(mediaPlayerControl.getDuration());
			}
		});
	}
}
