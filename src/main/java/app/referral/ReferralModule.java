/*
 * Supplies ReferralPresenterImpl wherever the fragment component is asked for a
 * ReferralContract.ReferralPresenter, through a bodiless @Binds method.
 */
package app.referral;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The referral screen's presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ReferralModule {
    @Binds
    public abstract ReferralContract.ReferralPresenter bindPresenter(ReferralPresenterImpl presenter);
}
