package auth.signup.activation;

import di.BindingModule;
import di.BindsTo;

import injection.components.FragmentLevelComponent;
import injection.install.InstallInto;

import nullness.NonNull2;

import scopes.PerFeature;

@BindingModule
@InstallInto(FragmentLevelComponent.class)
public interface SignUpModule {


    /**
     * Abstract bindings: the view is served by the fragment itself, the presenter by
     * LoadingManager.
     */
    @BindsTo
    @PerFeature
    @NonNull2
    SignUpContract.SignUpView provideView(@NonNull2 ActivationFragment activationFragment);

    @BindsTo
    @PerFeature
    @NonNull2
    SignUpContract.SignUpPresenter providePresenter(@NonNull2 LoadingManager loadingManager);




}
