package jukebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.secretdj.SecretDJCommunicator;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDjCredentials;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.callbacks.SDJCredentialRequestCallback;
import com.elnono.secretdj.callbacks.SDJSaveCredentialsCallback;
import com.elnono.secretdj.ui.activity.SecretDjActivity;
import com.elnono.tenants.tenantname.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;

/** The jukebox on first use: the account is created and signed in, the host saves it, the venue's jukeboxes show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JukeboxTest {
    private Backend backend;
    private final List<String> saved = new ArrayList<>();
    // Plays the host app's part: answers the jukebox's credentials request for a signed-in user at a venue.
    private final SDJCredentialRequestCallback host = () -> SecretDJCommunicator.getInstance()
            .getAggregatedCredentialsResponseCallback()
            .onResponse(new SecretDjCredentials("http://127.0.0.1:18080/secretdj/", "tn", "Ann", "Lee",
                            saved.isEmpty() ? null : saved.get(0), saved.isEmpty() ? null : saved.get(1)),
                    new Profile("loc-1", "Covent Garden", true, -0.1225, 51.5117), new UiSettings());
    private final SDJSaveCredentialsCallback save = (screenName, passwordHash) -> {
        saved.add(screenName);
        saved.add(passwordHash);
    };

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(18080);
        SecretDJCommunicator.getInstance().registerCredentialsRequestCallback(host);
        SecretDJCommunicator.getInstance().registerSaveCredentialCallback(save);
    }

    @After
    public void tearDown() {
        SecretDJCommunicator.getInstance().unRegisterCredentialsRequestCallback(host);
        SecretDJCommunicator.getInstance().unRegisterSaveCredentialCallback(save);
        backend.stop();
    }

    @Test
    public void firstUseCreatesTheAccountAndListsTheVenuesJukeboxes() throws Exception {
        SecretDjActivity activity = Robolectric.buildActivity(SecretDjActivity.class).setup().get();

        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.jukeboxRv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });

        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.jukeboxRv)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, saved.size());
        assertTrue(saved.get(0).startsWith("tn"));
        RecyclerView.ViewHolder first = adapter.createViewHolder(activity.findViewById(R.id.jukeboxRv), 0);
        adapter.bindViewHolder(first, 0);
        assertEquals("Main Bar", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
