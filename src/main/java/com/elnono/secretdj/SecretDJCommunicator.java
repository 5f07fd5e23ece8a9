/*
 * Keeps one shared registry of five kinds of SecretDJ callbacks and fans each event out to all
 * listeners of its kind. Callers register and unregister listeners by type. Each getAggregated
 * method returns a single callback that loops over the matching set when it is invoked. Because an
 * aggregate reads the live set on each call, it also reaches listeners added after it was
 * obtained, and it does nothing when the set is empty.
 */
package com.elnono.secretdj;

import com.elnono.secretdj.callbacks.SDJCheckInRequestCallback;
import com.elnono.secretdj.callbacks.SDJCheckInResponseCallback;
import com.elnono.secretdj.callbacks.SDJCredentialRequestCallback;
import com.elnono.secretdj.callbacks.SDJCredentialsResponseCallback;
import com.elnono.secretdj.callbacks.SDJSaveCredentialsCallback;

import java.util.HashSet;
import java.util.Set;

import k.Q_2;

public class SecretDJCommunicator {

    /**
     * Created on first getInstance call and held in this static field; the private constructor
     * prevents any other instance.
     */
    private static SecretDJCommunicator INSTANCE;

    /**
     * HashSet keeps one entry per equal listener and defines no iteration order, so listeners
     * cannot rely on being called in registration order; capacity 1 only sizes the initial table.
     */
    private final Set<SDJCredentialRequestCallback> credentialRequestCallbacks = new HashSet<SDJCredentialRequestCallback>(1);
    private final Set<SDJCredentialsResponseCallback> credentialsResponseCallbacks = new HashSet<SDJCredentialsResponseCallback>(1);
    private final Set<SDJSaveCredentialsCallback> saveCredentialsCallbacks = new HashSet<SDJSaveCredentialsCallback>(1);
    private final Set<SDJCheckInRequestCallback> checkInRequestCallbacks = new HashSet<SDJCheckInRequestCallback>(1);
    private final Set<SDJCheckInResponseCallback> checkInResponseCallbacks = new HashSet<SDJCheckInResponseCallback>(1);

    private SecretDJCommunicator() {

    }

    public static SecretDJCommunicator getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new SecretDJCommunicator();
        }
        return INSTANCE;
    }

    public SDJCredentialRequestCallback getAggregatedCredentialRequestCallback() {
        return () -> {
            // A listener that registers or unregisters during this loop changes the set while it
            // is being iterated, which HashSet's iterator may report as
            // ConcurrentModificationException.
            for(SDJCredentialRequestCallback credentialRequestCallback : credentialRequestCallbacks) {
                credentialRequestCallback.onCredentialsRequested();
            }
        };
    }

    public SDJCredentialsResponseCallback getAggregatedCredentialsResponseCallback() {
        // The three values go unchanged to every listener in the set.
        return (credentials, profile, uiSettings) -> {
            for(SDJCredentialsResponseCallback credentialsResponseCallback : credentialsResponseCallbacks) {
                credentialsResponseCallback.onResponse(credentials, profile, uiSettings);
            }
        };
    }

    public SDJSaveCredentialsCallback getAggregatedSaveCredentialCallbacks() {
        return (username, password) -> {
            for(SDJSaveCredentialsCallback saveCredentialsCallback : saveCredentialsCallbacks) {
                saveCredentialsCallback.onSave(username, password);
            }
        };
    }

    public SDJCheckInRequestCallback getAggregatedCheckInRequestCallbacks() {
        return () -> {
            for(SDJCheckInRequestCallback checkInRequestCallback : checkInRequestCallbacks) {
                checkInRequestCallback.checkIn();
            }
        };
    }

    public SDJCheckInResponseCallback getAggregatedCheckInResponseCallbacks() {
        // Both methods dispatch to the same checkInResponseCallbacks set, so each listener
        // receives whichever outcome is reported.
        return new SDJCheckInResponseCallback() {
            @Override
            public void onFail(@Q_2 String message) {
                for(SDJCheckInResponseCallback checkInResponseCallback : checkInResponseCallbacks) {
                    checkInResponseCallback.onFail(message);
                }
            }

            @Override
            public void onSuccess() {
                for(SDJCheckInResponseCallback checkInResponseCallback : checkInResponseCallbacks) {
                    checkInResponseCallback.onSuccess();
                }
            }
        };
    }

    /**
     * Registering the same listener twice keeps one entry, so a single unregister call removes it.
     */
    public void registerCredentialsRequestCallback(SDJCredentialRequestCallback callback) {
        credentialRequestCallbacks.add(callback);
    }

    public void registerCredentialsResponseCallback(SDJCredentialsResponseCallback callback) {
        credentialsResponseCallbacks.add(callback);
    }

    public void registerSaveCredentialCallback(SDJSaveCredentialsCallback callback) {
        saveCredentialsCallbacks.add(callback);
    }

    public void registerCheckInRequestCallback(SDJCheckInRequestCallback callback) {
        checkInRequestCallbacks.add(callback);
    }

    public void registerCheckInResponseCallback(SDJCheckInResponseCallback callback) {
        checkInResponseCallbacks.add(callback);
    }

    /**
     * Removing a listener that was never registered leaves the set unchanged.
     */
    public void unRegisterCredentialsRequestCallback(SDJCredentialRequestCallback callback) {
        credentialRequestCallbacks.remove(callback);
    }

    public void unRegisterCredentialsResponseCallback(SDJCredentialsResponseCallback callback) {
        credentialsResponseCallbacks.remove(callback);
    }

    public void unRegisterSaveCredentialCallback(SDJSaveCredentialsCallback callback) {
        saveCredentialsCallbacks.remove(callback);
    }

    public void unRegisterCheckInRequestCallback(SDJCheckInRequestCallback callback) {
        checkInRequestCallbacks.remove(callback);
    }

    public void unRegisterCheckInResponseCallback(SDJCheckInResponseCallback callback) {
        checkInResponseCallbacks.remove(callback);
    }
}
