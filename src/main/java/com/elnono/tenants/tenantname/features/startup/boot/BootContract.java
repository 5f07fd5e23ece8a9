/*
 * Defines the boot screen's view and presenter contract. load and proceed accept a nullable Bundle
 * of extras, and the view reports completion through onLoadComplete.
 */
package com.elnono.tenants.tenantname.features.startup.boot;

import android.os.Bundle;

import app.base.BasePresenter;
import app.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface BootContract {
    interface BootView extends BaseView {
        void showProgress();

        void navigateToMain();
        
        /**
         * The Throwable is nullable, so implementations must handle a load that finishes without
         * an error.
         */
        void onLoadComplete(boolean main, @Nullable Throwable e);
        
        void showUpdateDialog(boolean loading);

        void onUpdateSkipped();
    }

    abstract class Presenter extends BasePresenter<BootView> {
        public abstract void start();

        public abstract void load(@Nullable Bundle extras);

        public abstract void proceed(boolean loggedIn, @Nullable Bundle extras);

        public abstract void deleteLoyaltyAccount(String url);

    }

}
