/*
 * Shows one song's details, plays its preview clip through a single MediaPlayer and lets the user
 * request the song at the current venue. Playback is driven by the State field:
 * handlePreviewClicked dispatches on it, prepareThenPlay moves to PREPARING and prepares
 * asynchronously, the prepared listener calls playMusic (PLAYING), and pauseMusic or track
 * completion moves to STOPPED. The MediaController reaches the player only through
 * mediaPlayerController, which queries the player only in PLAYING or STOPPED. onPause resets the
 * player and returns the state to NOT_PREPARED, so the next start prepares again. The fragment
 * must be built by newInstance, because onCreateView reads both arguments.
 */
package com.elnono.secretdj.ui.fragment;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;
import com.elnono.secretdj.ui.CheckInRequest;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import k.O_2;
import k.Q_2;

public class SongDetailsFragment extends Fragment {

    public static final String TAG = "SongDetailsFragment";

    /**
     * The mode is stored as its ordinal and read back by indexing Mode.values() in onCreateView.
     */
    private static final String EXTRA_ITEMS_ITEM = "EXTRA_ITEMS_ITEM";
    private static final String EXTRA_MODE = "EXTRA_MODE";

    private final SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();

    /**
     * Lifecycle of the preview player as this fragment tracks it; every transition is made by the
     * methods below, never by reading the player's own state.
     */
    public enum State {
        NOT_PREPARED, PREPARING, PLAYING, STOPPED, ERROR;

        /**
         * Only PLAYING and STOPPED mean the player has finished preparing, so only then may its
         * duration, position or seek be used.
         */
        public boolean isOk() {
            return this == PLAYING || this == STOPPED;
        }
    }

    private MediaPlayer mediaPlayer;

    private State state;
    private ItemsItem itemsItem;
    private MediaController mediaControllerView;

    private CollapsingToolbarLayout collapsingToolbarLayout;

    private ImageView image;
    private Button preview;
    private Button request;

    private UIProgress uiProgress;

    private UIDecorator uiDecorator;
    private SecretDj secretDj;
    private Profile profile;

    private ImageBinder imageBinder;

    /**
     * Adapter handed to the MediaController; the query and seek methods fall back to 0 or false
     * unless state.isOk(), so the controller never touches an unprepared or reset player.
     */
    private final MediaController.MediaPlayerControl mediaPlayerController = new MediaController.MediaPlayerControl() {

        @Override
        public void start() {
            // Goes through the preview's states, so after onPause reset the player it is prepared
            // again.
            handlePreviewClicked();
        }

        @Override
        public void pause() {
            pauseMusic();
        }

        @Override
        public int getDuration() {
            if (state.isOk()) {
                return mediaPlayer.getDuration();
            }
            return 0;
        }

        @Override
        public int getCurrentPosition() {
            if (state.isOk()) {
                return mediaPlayer.getCurrentPosition();
            }
            return 0;
        }

        @Override
        public void seekTo(int i) {
            if (state.isOk()) {
                mediaPlayer.seekTo(i);
            }
        }

        @Override
        public boolean isPlaying() {
            if (state.isOk()) {
                return mediaPlayer.isPlaying();
            }
            return false;
        }

        @Override
        public int getBufferPercentage() {
            return 0;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            return 0;
        }
    };

    /**
     * Example sequence: first tap in NOT_PREPARED starts preparing (button reads "Loading"), the
     * prepared callback moves to PLAYING, the next tap pauses to STOPPED, and the one after
     * resumes to PLAYING. Taps while PREPARING or in ERROR do nothing, so the data source is never
     * set twice.
     */
    private void handlePreviewClicked() {
        switch (state) {
            case NOT_PREPARED:
                prepareThenPlay();
                break;
            case PLAYING:
                pauseMusic();
                break;
            case STOPPED:
                playMusic();
                break;
            case PREPARING:
            case ERROR:
                // ignore
                break;
        }
    }

    private void initImage() {
        imageBinder.bind(image, secretDjUriResolver.getSongHiFiUri(itemsItem), true);
    }

    private void initUi() {
        uiProgress.hideProgress();
        // Toolbar title joins the two fields, e.g. "Song by Artist".
        collapsingToolbarLayout.setTitle(itemsItem.data.title + " by " + itemsItem.data.artist);
        uiDecorator.decoratePrimaryCta(preview);
        uiDecorator.decorateSecondaryCta(request);
    }

    /**
     * Only place the arguments are set; onCreateView uses requireArguments, which throws if they
     * are absent.
     */
    public static Fragment newInstance(ItemsItem itemsItem, Mode mode) {
        final Fragment frag = new SongDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ITEMS_ITEM, itemsItem);
        bundle.putInt(EXTRA_MODE, mode.ordinal());
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * The completion listener is removed here and installed again by playMusic, so it is attached
     * only while playing.
     */
    private void pauseMusic() {
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.pause();
        state = State.STOPPED;
        updateUi();
    }

    /**
     * Showing the controller and hiding the preview button hands further play and pause control to
     * the controller's buttons via mediaPlayerController.
     */
    private void playMusic() {
        mediaPlayer.start();
        state = State.PLAYING;

        mediaControllerView.show();
        mediaControllerView.setVisibility(View.VISIBLE);
        preview.setVisibility(View.GONE);

        // On completion the state becomes STOPPED, so the next start goes through playMusic again
        // instead of preparing.
        mediaPlayer.setOnCompletionListener(player -> {
            state = State.STOPPED;
            updateUi();
        });

        updateUi();
    }

    @SuppressLint("SetTextI18n")
    private void updateUi() {
        // Only PREPARING and ERROR change the button; in other states it keeps its text, and after
        // playback starts it is hidden. ERROR also disables it.
        switch (state) {
            case PREPARING:
                preview.setText("Loading");
                break;
            case ERROR:
                preview.setText("Error");
                preview.setEnabled(false);
                break;
        }
    }

    /**
     * prepareAsync returns at once; the prepared listener then calls playMusic. The error listener
     * returns true to mark the error handled, and an IOException from setDataSource leads to the
     * same ERROR state.
     */
    private void prepareThenPlay() {
        try {
            state = State.PREPARING;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(requireActivity().getApplicationContext(), Uri.parse(itemsItem.data.preview));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(player -> {
                playMusic();
            });
            mediaPlayer.setOnErrorListener((player, what, extra) -> {
                state = State.ERROR;
                updateUi();
                return true;
            });
        } catch (IOException e) {
            state = State.ERROR;
            updateUi();
        }
    }

    @Q_2
    @Override
    public View onCreateView(@O_2 LayoutInflater inflater, @Q_2 ViewGroup container, @Q_2 Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_song_details, container, false);

        final ImageView backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbar);

        final AppBarLayout appBar = view.findViewById(R.id.appBar);

        // The hosting activity must implement UIProgress, UserState and InformationMessage; the
        // casts throw ClassCastException otherwise.
        uiProgress = (UIProgress) getActivity();
        final UserState userState = (UserState) requireActivity();
        final InformationMessage informationMessage = (InformationMessage) getActivity();
        secretDj = userState.getSecretDj();
        profile = userState.getProfile();
        uiDecorator = userState.getUiDecorator();
        imageBinder = new ImageBinder(secretDj);
        uiDecorator.decorateCollapsingToolbar(collapsingToolbarLayout, backBtn, appBar);

        itemsItem = (ItemsItem) requireArguments().getSerializable(EXTRA_ITEMS_ITEM);
        final int modeValue = requireArguments().getInt(EXTRA_MODE);
        // Mode is rebuilt from the stored ordinal; a value outside Mode.values() throws
        // ArrayIndexOutOfBoundsException.
        final Mode mode = Mode.values()[modeValue];

        state = State.NOT_PREPARED;

        image = view.findViewById(R.id.image);
        preview = view.findViewById(R.id.preview);
        request = view.findViewById(R.id.request);

        initUi();
        initImage();

        // A new player is created for each view and released in onDestroyView.
        mediaPlayer = new MediaPlayer();
        mediaControllerView = view.findViewById(R.id.mediaController);
        mediaControllerView.setMediaPlayer(mediaPlayerController);
        mediaControllerView.setAnchorView(getView());

        preview.setOnClickListener(v -> handlePreviewClicked());
        // A user who is not checked in is sent to the activity's check-in flow with the venue
        // name, so the host activity must also implement CheckInRequest.
        request.setOnClickListener(v -> {
            if (profile.isCheckedIn()) {
                secretDj.requestSong(profile.getVenueId(), profile.getLongitude(), profile.getLatitude(),
                        itemsItem.data.songId, new Callback<RequestSongResponse>() {
                            @Override
                            public void onResponse(
                                    @O_2 Call<RequestSongResponse> call,
                                    @O_2 Response<RequestSongResponse> response) {
                                // The response can arrive after the fragment is detached;
                                // getString needs an attached fragment.
                                if (!isAdded()) return;
                                final RequestSongResponse body = response.body();
                                // returnCode 0 shows the success dialog with the server text and
                                // venue name. A body with any other code shows the failure dialog.
                                // A null body or null response shows nothing, and onFailure shows
                                // nothing either.
                                if (body != null
                                        && body.response != null
                                        && body.response.returnCode == 0) {
                                    if (informationMessage != null) {
                                        informationMessage.showInformationDialog(getString(R.string.song_selected_title),
                                                body.response.text, userState.getProfile().getVenueName());
                                    }
                                } else {
                                    if (body != null && body.response != null) {
                                        if (informationMessage != null) {
                                            informationMessage.showInformationDialog(getString(R.string.song_selected_title_fail),
                                                    body.response.text, null);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(
                                    @O_2 Call<RequestSongResponse> call,
                                    @O_2 Throwable t) {
                            }
                        });
            } else {
                final CheckInRequest checkInRequest = (CheckInRequest) requireActivity();
                checkInRequest.checkIn(profile.getVenueName());
            }
        });

        // BROWSE_AND_PLAY allows requesting; NOW_PLAYING shows the song with the request button
        // disabled.
        switch (mode) {
            case BROWSE_AND_PLAY:
                request.setEnabled(true);
                request.setText(R.string.request_song);
                break;
            case NOW_PLAYING:
                request.setEnabled(false);
                request.setText(R.string.request_song_disabled);
                break;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageBinder.close();
        // After release the player cannot be used again; the next onCreateView creates a fresh
        // one.
        mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting returns the player to its idle state, so prepareThenPlay can set the data
        // source again once the state is back to NOT_PREPARED.
        if (state == State.PLAYING || state == State.PREPARING || state == State.STOPPED) {
            pauseMusic();
            mediaPlayer.reset();
        }
        state = State.NOT_PREPARED;
    }
}
