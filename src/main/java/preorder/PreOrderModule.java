/*
 * Hilt module installed in each fragment component. Its two Binds methods have no body, so Dagger
 * reuses the argument object as the bound interface, with PerFeature scoping on both.
 */
package preorder;

import nullness.NonNull2;

import dagger.Module;
import dagger.Binds;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import scopes.PerFeature;

@Module
@InstallIn(FragmentComponent.class)
public interface PreOrderModule {


    /**
     * Abstract bindings: the view is served by PreOrderScreen, the presenter by
     * PreOrderMenuFragmentPresenter.
     */
    @Binds
    @PerFeature
    @NonNull2
    PreOrderContract.PreOrderView provideView(@NonNull2 PreOrderScreen preOrderScreen);

    /**
     * The argument is built by PreOrderPresenterFactory.
     */
    @Binds
    @PerFeature
    @NonNull2
    PreOrderContract.PreOrderPresenter providePresenter(@NonNull2 PreOrderMenuFragmentPresenter menuPresenter);
}
