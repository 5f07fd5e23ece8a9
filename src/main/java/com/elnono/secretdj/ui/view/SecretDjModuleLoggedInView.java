/*
 * Shows the latest song and venue inside a frame layout whose child views come from an inflated
 * layout. On attach it creates an image binder and registers onDataReady with the account manager;
 * on detach it unregisters and closes the binder. onDataReady applies the UI colours, hides the
 * spinner and requests the venue's play history. A missing, unsuccessful or section-less response
 * shows the unavailable overlay; otherwise song and venue text are filled from the response
 * sections. The child view fields must be bound by onFinishInflate before data arrives.
 */
package com.elnono.secretdj.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjAccountManager;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.UpdateUICallback;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import annotation.NonNull2;
import annotation.Nullable2;

public class SecretDjModuleLoggedInView extends FrameLayout {

    /**
     * Matched with case-sensitive equals against each section title; sections with any other title
     * are ignored.
     */
    public static final String RECENTLY_PLAYED = "Recently Played";
    public static final String VENUE = "Venue";

    /**
     * Non-null only between attach and detach, which is why updateSong checks it before binding
     * the thumbnail.
     */
    private ImageBinder imageBinder;
    private final SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();

    private ProgressBar loading;
    private ImageView image;
    private TextView title;
    private TextView artist;
    private TextView location;
    private ImageView unavailableOverlayIv;

    /**
     * Kept in a field so start and stop receive the same callback object.
     */
    private final UpdateUICallback updateUiBroadcastReceiver = this::onDataReady;
    private final SecretDjAccountManager accountManager;

    public SecretDjModuleLoggedInView(Context context) {
        super(context);
        accountManager = new SecretDjAccountManager(context);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        accountManager = new SecretDjAccountManager(context);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, @Nullable2 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        accountManager = new SecretDjAccountManager(context);
        init();
    }

    private void init() {
        // The logged-out view sets this same ID.
        setId(R.id.secret_dj);
    }

    private void initUi(UiSettings uiSettings) {
        // All three text views share the primary action text colour, and the overlay is reset to
        // hidden each time settings arrive.
        setBackgroundColor(uiSettings.getPrimaryActionBackgroundColour());
        title.setTextColor(uiSettings.getPrimaryActionTextColour());
        artist.setTextColor(uiSettings.getPrimaryActionTextColour());
        location.setTextColor(uiSettings.getPrimaryActionTextColour());
        unavailableOverlayIv.setVisibility(GONE);
    }

    private void onDataReady(SecretDj secretDj, Profile profile, UiSettings uiSettings) {
        initUi(uiSettings);
        loading.setVisibility(GONE);
        // Requests play history for the profile's venue; the result comes back through the
        // anonymous Retrofit callback below.
        secretDj.getVenuePlayHistory(profile.getVenueId(), 1, new Callback<PlayHistoryResponse>() {
            @Override
            public void onResponse(@NonNull2 Call<PlayHistoryResponse> call, @NonNull2 Response<PlayHistoryResponse> response) {
                PlayHistoryResponse body = response.body();
                // Three cases count as failure: no body, success false, or null sections. Only the
                // missing-body case uses the fixed message; otherwise the body's own message is
                // carried into this callback's own onFailure.
                if (body == null || !body.success || body.sections == null) {
                    String message = body == null ? "Some error happened" : body.message;
                    onFailure(call, new RuntimeException(message));
                } else {
                    onFetchVenueSuccess(body);
                }
            }

            @Override
            public void onFailure(@NonNull2 Call<PlayHistoryResponse> call, @NonNull2 Throwable t) {
                onFetchVenueError(t);
            }
        });

    }

    /**
     * The throwable is not read: every failure just shows the overlay and leaves the last song and
     * venue text in place.
     */
    private void onFetchVenueError(@Nullable2 Throwable t) {
        unavailableOverlayIv.setVisibility(VISIBLE);
    }

    private void onFetchVenueSuccess(PlayHistoryResponse response) {
        unavailableOverlayIv.setVisibility(GONE);
        // Only the first item of a matching section is used, and a later section with the same
        // title overwrites an earlier one. Example: a Recently Played section with three items and
        // a Venue section with one give the song from item 0 and "Playing at " plus that venue's
        // name.
        for (SectionsItem section : response.sections) {
            if (section.items == null || section.items.isEmpty()) {
                continue;
            }

            if (section.title.equals(RECENTLY_PLAYED)) {
                updateSong(section.items.get(0));
            } else if (section.title.equals(VENUE)) {
                updateVenue(section.items.get(0));
            }
        }
    }

    private void updateSong(@Nullable2 ItemsItem item) {
        if (item == null) {
            return;
        }
        // Title and artist are set even when no binder exists; only the thumbnail is skipped.
        String thumb = secretDjUriResolver.getSongThumbUri(item);
        if (imageBinder != null) {
            imageBinder.bind(image, thumb);
        }
        title.setText(item.data.title);
        artist.setText(item.data.artist);
    }

    @SuppressLint("SetTextI18n")
    private void updateVenue(@Nullable2 ItemsItem item) {
        if (item != null) {
            location.setText("Playing at " + item.data.venueName);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh binder on each attach, since detach closes and drops the previous one.
        imageBinder = new ImageBinder(null);
        accountManager.start(updateUiBroadcastReceiver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Updates stop before the image binder is closed; a new binder is created on the next attach.
        accountManager.stop(updateUiBroadcastReceiver);
        if (imageBinder != null) {
            imageBinder.close();
            imageBinder = null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The layout must contain views with these six IDs; a missing one leaves its field null.
        loading = findViewById(R.id.loading);
        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        artist = findViewById(R.id.artist);
        location = findViewById(R.id.location);
        unavailableOverlayIv = findViewById(R.id.unavailableOverlayIv);
    }
}
