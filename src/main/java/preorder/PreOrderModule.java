package preorder;

import nullness.NonNull2;

import di.BindingModule;
import di.BindsTo;

import injection.install.InstallInto;

import injection.components.FragmentLevelComponent;

import scopes.PerFeature;

@BindingModule
@InstallInto(FragmentLevelComponent.class)
public interface PreOrderModule {


    /**
     * Abstract bindings: the view is served by PreOrderScreen, the presenter by
     * PreOrderMenuFragmentPresenter.
     */
    @BindsTo
    @PerFeature
    @NonNull2
    PreOrderContract.PreOrderView provideView(@NonNull2 PreOrderScreen preOrderScreen);

    @BindsTo
    @PerFeature
    @NonNull2
    PreOrderContract.PreOrderPresenter providePresenter(@NonNull2 PreOrderMenuFragmentPresenter menuPresenter);
}
