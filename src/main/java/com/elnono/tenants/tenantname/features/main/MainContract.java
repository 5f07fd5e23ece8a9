package com.elnono.tenants.tenantname.features.main;

import app.base.BasePresenter;
import app.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface MainContract {
    interface MainView extends BaseView {
        void requestDOB();

        void hideProgress();

        void navigateBack();

        void showMessage3(@Nullable String message);
    }

    /**
     * loadTitle accepts a null title, so implementations must handle a missing title.
     */
    abstract class Presenter extends BasePresenter<MainView> {
        public abstract void loadTitle(@Nullable String title);
    }

}
