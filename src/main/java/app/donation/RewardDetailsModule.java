package app.donation;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The reward details dialog's view model (app/di/wiring names this module): the donation view model.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class RewardDetailsModule {
    @Binds
    public abstract RewardDetailsContract.RewardDetailsViewModel bindViewModel(DonationViewModel viewModel);
}
