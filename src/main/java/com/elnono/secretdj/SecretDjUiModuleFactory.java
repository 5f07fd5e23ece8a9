package com.elnono.secretdj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import k.O_2;
import k.Q_2;

import buildconfig.PhysicalStampAwardContract;

/**
 * Creates the secret dj UI modules.
 */
public class SecretDjUiModuleFactory {

    /**
     * Inflates and returns a view as the logged out module
     */
    public static View createLoggedOutModule(@O_2 Context context, @Q_2 ViewGroup parent, boolean attachToRoot) {
        // If attachToRoot is true and parent is non-null, inflate returns parent rather than the
        // new view. If parent is null, the root's layout parameters are not generated.
        return LayoutInflater.from(context).inflate(PhysicalStampAwardContract.Layout.LOGGED_OUT_MODULE, parent, attachToRoot);
    }

    /**
     * Inflates and returns a view as the logged in module
     */
    public static View createLoggedInModule(@O_2 Context context, @Q_2 ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(PhysicalStampAwardContract.Layout.LOGGED_IN_MODULE, parent, attachToRoot);
    }

}
