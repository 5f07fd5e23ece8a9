/*
 * Hosts the app's single screen: onCreate picks a Mode from the launching intent's action,
 * restores the session, profile and UI settings from saved state, and makes the brand row open the
 * app's store listing. While the activity is resumed, an UpdateUICallback is handed to the account
 * manager; when it delivers a session, profile and settings, the activity stores them and swaps in
 * a fragment, either the jukebox or, in now-playing mode, details of the newest song from the
 * venue's play history. Hosted fragments and dialogs read that shared state back through the
 * UserState, UIProgress, CheckInRequest and InformationMessage methods.
 */
package com.elnono.secretdj.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjAccountManager;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.UpdateUICallback;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.ui.CheckInRequest;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;
import com.elnono.secretdj.ui.dialog.CheckInDialog;
import com.elnono.secretdj.ui.dialog.InformationDialog;
import com.elnono.secretdj.ui.fragment.JukeboxFragment;
import com.elnono.secretdj.ui.fragment.SongDetailsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single Activity that hosts a Fragment chosen according to Mode
 */
public class SecretDjActivity extends AppCompatActivity implements UIProgress, UserState, CheckInRequest, InformationMessage {

    /**
     * Keys for saved instance state, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_SECRET_DJ_BUNDLE = "EXTRA_SECRET_DJ_BUNDLE";
    private static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    private static final String EXTRA_UI_SETTINGS = "EXTRA_UI_SETTINGS";

    private SecretDjAccountManager accountManager;
    private ProgressBar progress;

    /**
     * Set by the update callback and by state restoration; the getters may return null before
     * either has run.
     */
    private SecretDj secretDj;
    private Profile profile;
    private UiSettings uiSettings;
    private Mode mode;
    private View secretDjBrandRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        accountManager = new SecretDjAccountManager(this);

        //Default Mode => BROWSE_AND_PLAY
        String action = getIntent().getAction();
        // Only an exact match of this action string selects NOW_PLAYING; a null action or any
        // other string falls through to BROWSE_AND_PLAY.
        if( action != null && action.equals( "SECRET_DJ_ACTION_NOW_PLAYING" ) ){
            mode = Mode.NOW_PLAYING;
        }else{
            mode = Mode.BROWSE_AND_PLAY;
        }

        // Restoring here lets getProfile and getSecretDj return the previous values after
        // recreation, before the callback delivers fresh ones.
        if (savedInstanceState != null) {
            secretDj = new SecretDj(savedInstanceState.getBundle(EXTRA_SECRET_DJ_BUNDLE));
            profile = savedInstanceState.getParcelable(EXTRA_PROFILE);
            uiSettings = savedInstanceState.getParcelable(EXTRA_UI_SETTINGS);
        }

        //Default Layout
        setContentView(R.layout.activity_secret_dj);

        progress = findViewById(R.id.progress);


        secretDjBrandRow = findViewById(R.id.secretDjBrandRow);
        secretDjBrandRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSecretDjStorePage();
            }
        });
    }

    public void onPause() {
        super.onPause();
        // The same callback instance is passed to stop and start, so the pair stays matched across
        // pause and resume cycles.
        accountManager.stop(updateUiBroadcastReceiver);
    }

    public void onResume() {
        super.onResume();
        // The spinner stays visible until something calls hideProgress through the UIProgress
        // interface.
        showProgress();
        accountManager.start(updateUiBroadcastReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The session is saved only when present; profile and settings are written even when null.
        if (secretDj != null) {
            outState.putBundle(EXTRA_SECRET_DJ_BUNDLE, secretDj.toBundle());
        }

        outState.putParcelable(EXTRA_PROFILE, profile);
        outState.putParcelable(EXTRA_UI_SETTINGS, uiSettings);
        super.onSaveInstanceState(outState);
    }


    /**
     * Each delivery clears the whole back stack first and then adds exactly one entry, so after
     * any update the stack holds one fragment, which onBackPressed relies on.
     */
    private final UpdateUICallback updateUiBroadcastReceiver = new UpdateUICallback() {
        @Override
        public void onUpdateUIAction(SecretDj sdj, Profile prof, UiSettings settings) {
            secretDj = sdj;
            profile = prof;
            uiSettings = settings;

            if( mode == Mode.BROWSE_AND_PLAY ) {

                Fragment fragment = JukeboxFragment.newInstance();

                getSupportFragmentManager().popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment, JukeboxFragment.TAG)
                        .addToBackStack(JukeboxFragment.TAG)
                        .commit();
                // Runs the queued replacement at once, so the new fragment is attached before this
                // method returns.
                getSupportFragmentManager().executePendingTransactions();
            }else{

                // Show details of the first song in the "Recently Played" section
                sdj.getVenuePlayHistory( prof.getVenueId(), 1, new Callback<PlayHistoryResponse>() {
                    @Override
                    public void onResponse(Call<PlayHistoryResponse> call, Response<PlayHistoryResponse> response) {
                        PlayHistoryResponse exploreResponse = response.body();
                        Fragment fragment = null;
                        // The fragment stays null, and the screen unchanged, when the body is
                        // missing, has no sections, or no section is titled exactly "Recently
                        // Played".
                        if( exploreResponse != null && exploreResponse.sections != null ) {
                            for (SectionsItem exploreShelf : exploreResponse.sections) {
                                if( exploreShelf.title.equals("Recently Played")){
                                    fragment = SongDetailsFragment.newInstance(exploreShelf.items.get(0), mode);
                                    break;
                                }
                            }
                        }
                        // The response arrives asynchronously and may land after the state has
                        // been saved, when a commit would throw IllegalStateException; in that
                        // case this response is dropped.
                        if( fragment != null && !getSupportFragmentManager().isStateSaved() ) {
                            getSupportFragmentManager().popBackStack(null,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, fragment, SongDetailsFragment.TAG)
                                    .addToBackStack(JukeboxFragment.TAG)
                                    .commit();
                            getSupportFragmentManager().executePendingTransactions();
                        }
                    }

                    @Override
                    public void onFailure(Call<PlayHistoryResponse> call, Throwable t) {

                    }
                });

            }
        }
    };

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public void checkIn(String venueName) {
        // Dialogs are shown through the support fragment manager under their own tags, using the
        // image resource from the current UI settings.
        CheckInDialog.newInstance(uiSettings.getImageResId(), venueName).show(getSupportFragmentManager(), CheckInDialog.TAG);
    }

    @Override
    public void showInformationDialog(String titleResource, String messageResource, String buttonResource) {
        InformationDialog.newInstance(uiSettings.getImageResId(), titleResource, messageResource, buttonResource)
                .show(getSupportFragmentManager(), InformationDialog.TAG);
    }

    @NonNull
    @Override
    public UIDecorator getUiDecorator() {
        // A new decorator is built on each call, so it always reflects the latest settings
        // delivered by the callback.
        return new UIDecorator(uiSettings);
    }

    @Override
    public SecretDj getSecretDj() {
        return secretDj;
    }

    public void onBackPressed()
    {
        // With the single entry left by the update callback, the default behaviour would pop it
        // and leave an empty container, so the activity finishes instead.
        if( getSupportFragmentManager().getBackStackEntryCount() == 1 ){
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through the same back logic, so it also finishes on the
        // last fragment.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the Google Play Store page for the app
     */
    private void openSecretDjStorePage() {
        try {
            // The market scheme targets an installed store app; if no activity can handle it,
            // ActivityNotFoundException triggers the web URL fallback below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.musicapp")));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicapp")));
        }
    }
}
