package com.elnono.tenants.tenantname.features.startup.boot;

import app.base.BasePresenter;
import app.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface BootContract {
    interface BootView extends BaseView {
        void showProgress();

        void navigateToMain();
        
        /**
         * e may be null, so implementations must handle completion both with and without an error.
         */
        void onLoadComplete(boolean main, @Nullable Throwable e);
        
        void setLoading(boolean b);
    }

    abstract class Presenter extends BasePresenter<BootView> {
        public abstract void start();

    }

}
