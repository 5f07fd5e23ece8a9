/*
 * Welcome screen contract whose presenter action, startEntranceAnimation, drives the view action,
 * showOnboarding, in WelcomePresenter.
 */
package com.elnono.tenants.tenantname.features.welcome;

import app.base.BasePresenter;
import app.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView {
        void showOnboarding();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void startEntranceAnimation();
    }
}
