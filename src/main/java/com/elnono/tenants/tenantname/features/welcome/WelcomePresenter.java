/*
 * Welcome screen presenter whose only behaviour forwards startEntranceAnimation to the view's
 * showOnboarding through runOnView.
 */
package com.elnono.tenants.tenantname.features.welcome;

import javax.inject.Inject;

public final class WelcomePresenter extends WelcomeContract.Presenter {

    @Inject
    public WelcomePresenter() {
        // nop
    }

    @Override
    public void startEntranceAnimation() {
        runOnView(view -> {
            view.showOnboarding();
            // The lambda is a Kotlin function type, so Java has to return Unit.INSTANCE
            // explicitly.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDetach() {
        //nop

    }
}
