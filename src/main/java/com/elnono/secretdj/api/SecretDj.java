/*
 * Client for the SecretDj HTTP API built on Retrofit and OkHttp. signIn records the screen name
 * and password hash, and its response supplies a userId and a token that Cryptography turns into a
 * signature. Every later call requires sign-in, sends the userId and signature, and routes its
 * response through WrappedCallback, which rotates the token. When a refused response brings a new
 * token, the call is cloned and re-sent, and an OkHttp interceptor swaps the newest signature into
 * the outgoing URL. toBundle and the Bundle constructor save and restore this session state.
 */
package com.elnono.secretdj.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.createuser.CreateUserResponse;
import com.elnono.secretdj.api.model.getuserdetails.GetUserDetailsResponse;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.api.model.musicselection.MusicSelectionResponse;
import com.elnono.secretdj.api.model.placesnearby.PlacesNearbyResponse;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;
import com.elnono.secretdj.api.model.signin.SignInResponse;
import com.elnono.secretdj.api.model.venuedetails.VenueDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class SecretDj {

    private static final String BUNDLE_PASSWORD_HASH = "PASSWORD_HASH";
    private static final String BUNDLE_SCREEN_NAME = "SCREEN_NAME";
    private static final String BUNDLE_SIG = "SIG";
    private static final String BUNDLE_TOKEN = "TOKEN";
    private static final String BUNDLE_URL = "URL";
    private static final String BUNDLE_USER_ID = "USER_ID";
    public static final int COLLECTION_ID = 0x04000000;
    private static final String FAKE_EMAIL = "ignore@domain.com";
    public static final int JUKEBOX_ITEM = 0x08000000;
    public static final int JUKEBOX_TEMPLATE_ID = 602;
    /**
     * Seconds, used for the connect, read and write limits alike.
     */
    private static final long SHORT_TIMEOUT = 10;

    public final OkHttpClient httpClient;
    private final Gson gson;
    private final SecretDjService secretDjService;
    /**
     * Recomputed from lastReceivedToken whenever the token changes; signed calls pass it as sig,
     * and the interceptor reads it again at send time.
     */
    private String lastReceivedSig;
    private String lastReceivedToken;
    /**
     * Set only by signIn or a restored Bundle; verifySignIn treats it as the sign-in marker, and
     * it is the HMAC key for every new sig.
     */
    private String passwordHash;
    private String screenName;
    private String url;
    private String userId;

    public SecretDj(String url) {
        this.url = url;
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.NONE))
                // A retry is a clone of the refused call: it goes out signed with the token re-issued since.
                .addInterceptor(chain -> {
                    okhttp3.HttpUrl signed = chain.request().url();
                    // Only URLs that already carry a sig are rewritten, and a null lastReceivedSig
                    // leaves them as built; the encoded setter avoids escaping the already
                    // URL-encoded value twice.
                    if (signed.queryParameter("sig") != null && lastReceivedSig != null) {
                        signed = signed.newBuilder().setEncodedQueryParameter("sig", lastReceivedSig).build();
                    }
                    return chain.proceed(chain.request().newBuilder().url(signed).build());
                })
                .build();
        gson = new Gson();
        secretDjService = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
                .create(SecretDjService.class);
    }

    /**
     * getString returns null for absent keys, so a Bundle without a password hash gives an
     * instance that fails verifySignIn.
     */
    public SecretDj(Bundle info) {
        this(info.getString(BUNDLE_URL));
        userId = info.getString(BUNDLE_USER_ID);
        screenName = info.getString(BUNDLE_SCREEN_NAME);
        passwordHash = info.getString(BUNDLE_PASSWORD_HASH);
        lastReceivedToken = info.getString(BUNDLE_TOKEN);
        lastReceivedSig = info.getString(BUNDLE_SIG);
    }

    @NonNull
    private String createCoordinates(double latitude, double longitude) {
        // Joined with a literal '%': latitude 51.5 and longitude -0.12 give "51.5%-0.12".
        return latitude + "%" + longitude;
    }

    /**
     * Checks only passwordHash, which signIn assigns before its request goes out; userId and the
     * sig arrive later with the sign-in response, so callers should wait for it.
     */
    private void verifySignIn() {
        if (passwordHash == null) {
            throw new IllegalStateException("Signin has not been performed");
        }
    }

    public void createUser(String firstName, String lastName, String screenName, String passwordHash, Callback<CreateUserResponse> callback) {
        // Unsigned and unwrapped, so no session field changes; the email is FAKE_EMAIL, and the
        // null testuser is left out of the query by Retrofit.
        secretDjService.createUser(firstName, lastName, screenName, passwordHash, FAKE_EMAIL, null).enqueue(callback);
    }

    public void getSongsForJukebox(String venueId, int offset, int numEntries, int itemType, Callback<MusicDigestResponse> callback) {
        verifySignIn();
        secretDjService.getSongsForJukebox(userId, venueId, lastReceivedSig, offset, JUKEBOX_ITEM, itemType, numEntries).enqueue(new WrappedCallback<>(callback));
    }

    public void getUserDetails(Callback<GetUserDetailsResponse> callback) {
        verifySignIn();
        secretDjService.getUserDetails(userId, lastReceivedSig).enqueue(new WrappedCallback<>(callback));
    }

    /**
     * A null numEntries drops the numentries parameter from the request.
     */
    public void getVenuePlayHistory(String venueId, @Nullable Integer numEntries, Callback<PlayHistoryResponse> callback) {
        verifySignIn();
        secretDjService.getVenuePlayHistory(userId, venueId, lastReceivedSig, numEntries).enqueue(new WrappedCallback<>(callback));
    }

    public boolean isFeatureEnabled() {
        return true;
    }

    public void musicDigest(String venueId, String hash, Callback<MusicDigestResponse> callback) {
        verifySignIn();
        secretDjService.musicDigest(userId, venueId, hash, lastReceivedSig).enqueue(new WrappedCallback<>(callback));
    }

    public void musicSelection(String venueId, String hash, double latitude, double longitude, String appMask, Callback<MusicSelectionResponse> callback) {
        verifySignIn();
        String coords = createCoordinates(latitude, longitude);
        secretDjService.musicSelection(userId, venueId, lastReceivedSig, hash, coords, appMask).enqueue(new WrappedCallback<>(callback));
    }

    public void placesNearby(double latitude, double longitude, String appMask, Callback<PlacesNearbyResponse> callback) {
        verifySignIn();
        String coords = createCoordinates(latitude, longitude);
        secretDjService.placesNearby(userId, lastReceivedSig, coords, appMask).enqueue(new WrappedCallback<>(callback));
    }

    public void requestSong(String venueId, double latitude, double longitude, String songId, Callback<RequestSongResponse> callback) {
        verifySignIn();
        String coords = createCoordinates(latitude, longitude);
        secretDjService.requestSong(userId, venueId, lastReceivedSig, coords, songId).enqueue(new WrappedCallback<>(callback));
    }

    /**
     * Assigned before the request is sent, so these values remain even if sign-in fails.
     */
    public void signIn(String screenName, String passwordHash, Callback<SignInResponse> callback) {
        this.screenName = screenName;
        this.passwordHash = passwordHash;
        secretDjService.signIn(screenName, passwordHash).enqueue(new StoreSignInMetaDataCallback(callback));
    }

    /**
     * Uses the same keys the Bundle constructor reads; fields not yet set are stored as null.
     */
    public Bundle toBundle() {
        Bundle ret = new Bundle();
        ret.putString(BUNDLE_URL, url);
        ret.putString(BUNDLE_USER_ID, userId);
        ret.putString(BUNDLE_SCREEN_NAME, screenName);
        ret.putString(BUNDLE_PASSWORD_HASH, passwordHash);
        ret.putString(BUNDLE_TOKEN, lastReceivedToken);
        ret.putString(BUNDLE_SIG, lastReceivedSig);
        return ret;
    }

    public void venueDetails(String venueId, double latitude, double longitude, String appMask, Callback<VenueDetailsResponse> callback) {
        verifySignIn();
        String coords = createCoordinates(latitude, longitude);
        secretDjService.venueDetails(userId, venueId, lastReceivedSig, coords, appMask).enqueue(new WrappedCallback<>(callback));
    }

    public class StoreSignInMetaDataCallback implements Callback<SignInResponse> {
        private final Callback<SignInResponse> child;

        public StoreSignInMetaDataCallback(Callback<SignInResponse> child) {
            this.child = child;
        }

        @Override
        public void onFailure(Call<SignInResponse> call, Throwable t) {
            child.onFailure(call, t);
        }

        @Override
        public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
            SignInResponse body = response.body();
            // Retrofit gives a null body for non-2xx replies; the stored session is then left
            // unchanged, but the caller is still notified.
            if (body != null) {
                userId = body.userId;
                lastReceivedToken = body.token;
                // Signs with the hash given to signIn; a null token yields a null sig.
                lastReceivedSig = Cryptography.createNewSig(body.token, passwordHash);
            }
            child.onResponse(call, response);
        }
    }

    /**
     * Wraps every signed call to keep the token and sig in step with the server, and retries a
     * refused call whenever the server hands out a different token.
     */
    public class WrappedCallback<T extends SecretDjResponseBase> implements Callback<T> {
        private final Callback<T> delegate;

        public WrappedCallback(Callback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            delegate.onFailure(call, t);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T body = response.body();
            if (body != null) {
                // Accepted when the call succeeded, carried no token, or repeated the stored
                // token; even then, a non-empty token replaces the stored one. A failure carrying
                // a different token means the sig was stale.
                if (body.success || body.token == null || body.token.equals(lastReceivedToken)) {
                    if (body.token != null && !body.token.isEmpty()) {
                        lastReceivedToken = body.token;
                        lastReceivedSig = Cryptography.createNewSig(body.token, passwordHash);
                    }
                } else {
                    lastReceivedToken = body.token;
                    // The sig must be stored before the clone is queued, because the clone's URL
                    // still holds the old sig and the interceptor replaces it with this value.
                    lastReceivedSig = Cryptography.createNewSig(body.token, passwordHash);

                    //  Now we retry ...
                    call.clone().enqueue(this);
                    // The delegate sees only the retried call's outcome; this same wrapper handles
                    // that outcome, so a further new token triggers another retry.
                    return;
                }
            }
            delegate.onResponse(call, response);
        }
    }
}
