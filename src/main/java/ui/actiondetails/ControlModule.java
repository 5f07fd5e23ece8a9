package ui.actiondetails;

import androidx.annotation.NonNull;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Each method takes the concrete class and returns its contract interface.
 */
@dagger.Module
@InstallIn(FragmentComponent.class)
public interface ControlModule {

    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    @NonNull ControlContract.ControlView provideView(@NonNull ActionDetailsFragment view);

    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    @NonNull ControlContract.ControlPresenter providePresenter(@NonNull ActionDetailsPresenter presenter);
}
