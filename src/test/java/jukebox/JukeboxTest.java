/*
 * Runs SecretDjActivity and the SecretDj client against a local Backend on port 18080, with this
 * class playing the host app through SecretDJCommunicator. host answers credential requests with
 * fixed user and venue data plus any saved account, and save records what the jukebox hands back.
 * Screens are built through open so that tearDown can destroy them before the callbacks are
 * unregistered and the backend stops. Because results arrive asynchronously, each step polls with
 * waitFor.
 */
package jukebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.secretdj.SecretDJCommunicator;
import com.elnono.secretdj.api.Cryptography;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjCredentials;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.callbacks.SDJCredentialRequestCallback;
import com.elnono.secretdj.callbacks.SDJSaveCredentialsCallback;
import com.elnono.secretdj.ui.activity.SecretDjActivity;
import com.elnono.tenants.tenantname.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stubs.backend.Backend;

/** The jukebox on first use: the account is created and signed in, the host saves it, the venue's jukeboxes show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JukeboxTest {
    private Backend backend;
    /**
     * Every activity built through open, kept so tearDown can take each one through pause, stop
     * and destroy.
     */
    private final List<ActivityController<SecretDjActivity>> screens = new ArrayList<>();
    /**
     * Filled by save with the screen name and then the password hash. host reads indexes 0 and 1,
     * so before the first save it answers with null for both.
     */
    private final List<String> saved = new ArrayList<>();
    // Plays the host app's part: answers the jukebox's credentials request for a signed-in user at a venue.
    private final SDJCredentialRequestCallback host = () -> SecretDJCommunicator.getInstance()
            .getAggregatedCredentialsResponseCallback()
            .onResponse(new SecretDjCredentials("http://127.0.0.1:18080/secretdj/", "tn", "Ann", "Lee",
                            saved.isEmpty() ? null : saved.get(0), saved.isEmpty() ? null : saved.get(1)),
                    new Profile("loc-1", "Covent Garden", true, -0.1225, 51.5117), new UiSettings());
    /**
     * Appends in a fixed order. A second save would add two more entries, while host keeps reading
     * the first pair.
     */
    private final SDJSaveCredentialsCallback save = (screenName, passwordHash) -> {
        saved.add(screenName);
        saved.add(passwordHash);
    };

    @Before
    public void setUp() throws Exception {
        // The port must match the one in host's credentials URL.
        backend = new Backend().start(18080);
        // Registered before any activity opens, so the jukebox's first credentials request reaches
        // host.
        SecretDJCommunicator.getInstance().registerCredentialsRequestCallback(host);
        SecretDJCommunicator.getInstance().registerSaveCredentialCallback(save);
    }

    @After
    public void tearDown() {
        // Closed, the screens stop taking the host's answers.
        for (ActivityController<SecretDjActivity> screen : screens) screen.pause().stop().destroy();
        SecretDJCommunicator.getInstance().unRegisterCredentialsRequestCallback(host);
        SecretDJCommunicator.getInstance().unRegisterSaveCredentialCallback(save);
        // Stopped last, once no screen is left to call it.
        backend.stop();
    }

    @Test
    public void firstUseCreatesTheAccountAndListsTheVenuesJukeboxes() throws Exception {
        SecretDjActivity activity = open(null);

        // Polls until the jukebox list exists, has an adapter and holds at least one row.
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.jukeboxRv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });

        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.jukeboxRv)).getAdapter();
        // Two jukeboxes are listed, and the two saved entries show that the new account was handed
        // to save. Its screen name begins with "tn", the value host passes in the credentials.
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, saved.size());
        assertTrue(saved.get(0).startsWith("tn"));
        // Binding a holder by hand reads row 0's title without depending on the RecyclerView
        // having laid out its children.
        RecyclerView.ViewHolder first = adapter.createViewHolder(activity.findViewById(R.id.jukeboxRv), 0);
        adapter.bindViewHolder(first, 0);
        assertEquals("Main Bar", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void songsComeInPagesAsTheListScrolls() throws Exception {
        SecretDjActivity activity = open(null);
        // rows counts adapter items rather than laid-out views, and returns 0 while the list or
        // its adapter is missing.
        waitFor(() -> rows(activity, R.id.jukeboxRv) == 2);
        ((RecyclerView) activity.findViewById(R.id.jukeboxRv)).getChildAt(0).performClick();
        // Main Bar has 12 songs: a page of 10, then the rest when the list is scrolled to its end.
        waitFor(() -> rows(activity, R.id.songsRv) == 10);
        ((RecyclerView) activity.findViewById(R.id.songsRv)).scrollToPosition(9);
        // Scrolling to index 9, the last row of the first page, brings the next page, so the count
        // grows to 10 + 2 = 12.
        waitFor(() -> rows(activity, R.id.songsRv) == 12);
    }

    @Test
    public void aNewPageOfSongsIsAnnouncedAsInsertedRows() throws Exception {
        SecretDjActivity activity = open(null);
        waitFor(() -> rows(activity, R.id.jukeboxRv) == 2);
        ((RecyclerView) activity.findViewById(R.id.jukeboxRv)).getChildAt(0).performClick();
        waitFor(() -> rows(activity, R.id.songsRv) == 10);
        RecyclerView songs = activity.findViewById(R.id.songsRv);
        List<Integer> inserted = new ArrayList<>();
        // Attached only after the first page has arrived, so it records just the second page.
        songs.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
                inserted.add(itemCount);
            }
        });
        songs.scrollToPosition(9);
        waitFor(() -> rows(activity, R.id.songsRv) == 12);
        // A single onItemRangeInserted(10, 2) means the two new songs were announced at positions
        // 10 and 11. A full dataset change would call onChanged instead and leave the list empty.
        assertEquals(List.of(10, 2), inserted);
    }

    @Test
    public void aCallWithAStaleSignatureIsReSignedAndRetried() throws Exception {
        // Uses the SecretDj client directly. answers collects each response body or failure in
        // arrival order, so its size counts the calls that have finished.
        String url = "http://127.0.0.1:18080/secretdj/", hash = Cryptography.createPasswordHash("pass");
        SecretDj first = new SecretDj(url);
        List<Object> answers = new ArrayList<>();
        first.createUser("Ann", "Lee", "tnretry", hash, answerTo(answers));
        waitFor(() -> answers.size() == 1);
        first.signIn("tnretry", hash, answerTo(answers));
        waitFor(() -> answers.size() == 2);
        // Signing in on a second client re-issues the token: the first one's signature is stale.
        new SecretDj(url).signIn("tnretry", hash, answerTo(answers));
        waitFor(() -> answers.size() == 3);
        // This call goes out with the first client's now-stale token. success in the fourth answer
        // shows it was re-signed and retried; a failure would be stored as a Throwable and break
        // the cast.
        first.getVenuePlayHistory("loc-1", 1, answerTo(answers));
        waitFor(() -> answers.size() == 4);
        assertTrue(((PlayHistoryResponse) answers.get(3)).success);
    }

    @Test
    public void nowPlayingShowsTheLastPlayedSongWithRequestsOff() throws Exception {
        // Built directly rather than through open, so it is destroyed here before the now-playing
        // screen opens instead of in tearDown.
        ActivityController<SecretDjActivity> browse = Robolectric.buildActivity(SecretDjActivity.class).setup();
        waitFor(() -> browse.get().getSecretDj() != null);
        List<Object> answers = new ArrayList<>();
        // Requests a song at loc-1 from the venue's own coordinates, so the now-playing screen has
        // a last-played song to show.
        browse.get().getSecretDj().requestSong("loc-1", 51.5117, -0.1225, "s-1003", answerTo(answers));
        waitFor(() -> answers.size() == 1);
        browse.pause().stop().destroy();

        // This action opens the now-playing view. Its request button is expected to be disabled
        // with a check-in prompt, and the toolbar title to hold the song and artist.
        SecretDjActivity now = open(new Intent("SECRET_DJ_ACTION_NOW_PLAYING"));
        waitFor(() -> now.findViewById(R.id.request) != null);
        Button request = now.findViewById(R.id.request);
        assertFalse(request.isEnabled());
        assertEquals("Check in to request", request.getText().toString());
        assertEquals("Last Orders by Night Porters", String.valueOf(
                ((com.google.android.material.appbar.CollapsingToolbarLayout) now.findViewById(R.id.collapsingToolbar)).getTitle()));
    }

    /**
     * Generic so one helper fits any response type. Retrofit's body() is null for an unsuccessful
     * status, so such a reply is stored as null.
     */
    private static <T> Callback<T> answerTo(List<Object> answers) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                answers.add(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                answers.add(t);
            }
        };
    }

    /**
     * The controller is added before the activity is returned, so tearDown destroys every screen
     * opened here even when the test fails.
     */
    private SecretDjActivity open(Intent intent) {
        screens.add(Robolectric.buildActivity(SecretDjActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Checks up to 200 times. Each round advances the main looper by 100 ms so posted work runs,
     * then sleeps 50 ms of real time for background threads. That gives up after about 200 × 50 ms
     * = 10 s of wall time, then asserts once more.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
