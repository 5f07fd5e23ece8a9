package app.hilt.fragment;

import components.FragmentScopeComponent;

import installation.InstalledIn;

import nullness.NonNull2;

import scopes.PerFeature;

import wiring.Binding;
import wiring.WiringModule;

/**
 * Binds the fragment as the contract view and VerifiedLoginPresenter as the contract presenter,
 * each scoped per feature.
 */
@WiringModule
@InstalledIn(FragmentScopeComponent.class)
public interface ComponentBuilderModule {

    @PerFeature
    @Binding
    @NonNull2
    FragmentContract.View2 createViewComponentBuilder(@NonNull2 VerifiedLoginFragment fragment);

    @PerFeature
    @Binding
    @NonNull2
    FragmentContract.Presenter createPresenterComponentBuilder(@NonNull2 VerifiedLoginPresenter presenter);
}
