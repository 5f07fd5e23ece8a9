/*
 * A Dagger module installed in the Hilt fragment component. It binds VerifiedLoginFragment as
 * FragmentContract.View2 and VerifiedLoginPresenter as FragmentContract.Presenter, both under the
 * PerFeature scope.
 */
package app.hilt.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import nullness.NonNull2;

import scopes.PerFeature;

import dagger.Binds;
import dagger.Module;

@Module
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ComponentBuilderModule {

    @PerFeature
    @Binds
    @NonNull2
    FragmentContract.View2 createViewComponentBuilder(@NonNull2 VerifiedLoginFragment fragment);

    @PerFeature
    @Binds
    @NonNull2
    FragmentContract.Presenter createPresenterComponentBuilder(@NonNull2 VerifiedLoginPresenter presenter);
}
