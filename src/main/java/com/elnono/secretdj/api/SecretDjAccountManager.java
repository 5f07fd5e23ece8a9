/*
 * Connects the host app's credential exchange, reached through the SecretDJCommunicator singleton,
 * to SecretDj account creation and sign-in. start registers a receiver and asks the host for
 * credentials; the host's answer runs handleRegistration, which builds a fresh SecretDj for the
 * given url. After a successful sign-in, that signed-in client is handed to every registered
 * UpdateUICallback. stop removes the receiver registration.
 */
package com.elnono.secretdj.api;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elnono.secretdj.SecretDJCommunicator;
import com.elnono.secretdj.api.model.createuser.CreateUserResponse;
import com.elnono.secretdj.api.model.signin.SignInResponse;
import com.elnono.secretdj.callbacks.SDJCredentialRequestCallback;
import com.elnono.secretdj.callbacks.SDJCredentialsResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages SecretDj credentials. When the host app responds with credentials, already registered
 * credentials are signed in immediately and the UI is updated with the new details. Otherwise a new
 * user is created through the api, the host app is asked to save the new credentials, and the user
 * is then signed in and the UI updated.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SecretDjAccountManager {

    /**
     * A single lambda instance is kept so stop unregisters the same object start registered.
     */
    private final SDJCredentialsResponseCallback credentialsReceiver;
    /**
     * A set, so adding one callback twice keeps one entry; it is read when a sign-in reply
     * arrives, so callbacks removed by stop before then are skipped.
     */
    private final Set<UpdateUICallback> updateUICallbacks = new HashSet<>(1);
    private final Context context;

    public SecretDjAccountManager(Context context) {
        credentialsReceiver = (credentials, profile, uiSettings) -> {
            handleRegistration(credentials, profile, uiSettings);
        };
        this.context = context;
    }

    private void handleRegistration(@Nullable SecretDjCredentials credentials, @Nullable Profile profile,
                                    @Nullable UiSettings settings) {
        // An answer missing any of the three parts is dropped without any request.
        if (credentials == null || profile == null || settings == null) {
            return;
        }

        // Only null means unregistered: empty strings, such as the SecretDjCredentials() defaults,
        // take the sign-in path.
        if (credentials.getScreenName() == null || credentials.getPasswordHash() == null) {
            String screenName = Cryptography.generateScreenName(credentials.getPrefix());
            // The generated password is hashed at once; only the hash reaches the server and the
            // host, so the plain password is not kept.
            String passwordHash = Cryptography.createPasswordHash(Cryptography.generatePassword());
            SecretDj secretDj = new SecretDj(credentials.getUrl());
            secretDj.createUser(credentials.getFirstName(), credentials.getLastName(), screenName, passwordHash, new Callback<CreateUserResponse>() {
                // Network failures end the flow silently here and in each onFailure below.
                @Override
                public void onFailure(Call<CreateUserResponse> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<CreateUserResponse> call, Response<CreateUserResponse> response) {
                    if (response.body() == null || !response.body().success) {
                        return;
                    }
                    // The host saves the credentials before sign-in is attempted, so they persist
                    // even if sign-in then fails.
                    SecretDJCommunicator.getInstance().getAggregatedSaveCredentialCallbacks().onSave(screenName, passwordHash);
                    secretDj.signIn(screenName, passwordHash, new Callback<SignInResponse>() {
                        @Override
                        public void onFailure(Call<SignInResponse> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                            if (response.body() == null || !response.body().success) {
                                return;
                            }
                            for (UpdateUICallback uiCallback : updateUICallbacks) {
                                // The same SecretDj instance, now holding the session set by
                                // signIn, goes to each callback with the profile and settings.
                                uiCallback.onUpdateUIAction(secretDj, profile, settings);
                            }
                        }
                    });
                }
            });
        } else {
            // Already registered so check with the server
            SecretDj secretDj = new SecretDj(credentials.getUrl());
            secretDj.signIn(credentials.getScreenName(), credentials.getPasswordHash(), new Callback<SignInResponse>() {
                @Override
                public void onFailure(Call<SignInResponse> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                    if (response.body() == null || !response.body().success) {
                        return;
                    }
                    for (UpdateUICallback uiCallback : updateUICallbacks) {
                        uiCallback.onUpdateUIAction(secretDj, profile, settings);
                    }
                }
            });
        }
    }

    /**
     * A null callback still registers the receiver and requests credentials.
     */
    public void start(@Nullable UpdateUICallback updateUICallback) {
        if (updateUICallback != null) {
            updateUICallbacks.add(updateUICallback);
        }
        SecretDJCommunicator.getInstance().registerCredentialsResponseCallback(credentialsReceiver);
        SDJCredentialRequestCallback requestCallback = SecretDJCommunicator.getInstance().getAggregatedCredentialRequestCallback();
        // Without a host request callback, nothing requests credentials, though the receiver
        // remains registered.
        if (requestCallback != null) {
            requestCallback.onCredentialsRequested();
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    public void stop(@Nullable UpdateUICallback updateUICallback) {
        if (updateUICallback != null) {
            updateUICallbacks.remove(updateUICallback);
        }
        SecretDJCommunicator.getInstance().unRegisterCredentialsResponseCallback(credentialsReceiver);
    }
}
