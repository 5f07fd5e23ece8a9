/*
 * Installed in the fragment component, so a fragment that asks for a LoyaltyPresenter gets a
 * PhysicalStampAwardPresenter.
 */
package app.injection;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The physical stamp card's presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PhysicalStampModule {
    @Binds
    public abstract LoyaltyContract.LoyaltyPresenter bindPresenter(PhysicalStampAwardPresenter presenter);
}
