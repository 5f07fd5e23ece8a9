/*
 * Binds LocationsFragment as the locations view and LocationsPresenter as the presenter in the
 * fragment component. Both are fragment-scoped, so one fragment gets one shared presenter and one
 * shared view instance.
 */
package app.locations;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.scopes.FragmentScoped;

@Module
@InstallIn(FragmentComponent.class)
public interface LocationsModule {
    @Binds
    @FragmentScoped
    @NotNull
    LocationsContract.LocationsView bindView(@NotNull LocationsFragment view);

    @Binds
    @FragmentScoped
    @NotNull
    LocationsContract.Presenter bindPresenter(@NotNull LocationsPresenter presenter);
}
