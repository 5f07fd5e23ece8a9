package com.elnono.tenants.tenantname.features.main;

import app.base.BasePresenter;
import app.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface MainContract {
    interface MainView extends BaseView {
        void requestDOB();

        void showReferralSuccess();

        void navigateBack();

        void showReferralFailure(@Nullable String message);
    }

    /**
     * claimReferral accepts a null code, so implementations must handle a missing code.
     */
    abstract class Presenter extends BasePresenter<MainView> {
        public abstract void claimReferral(@Nullable String referralCode);
    }

}
