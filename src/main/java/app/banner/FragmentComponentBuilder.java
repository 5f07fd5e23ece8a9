/*
 * Binds DefaultPresenter as BasePresenter and NativeBannerFragment as BaseView under the bh.l_2
 * qualifier, fragment-scoped, so each fragment component reuses one instance of each.
 */
package app.banner;

import bh.l_2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.InstallIn;
import dagger.Module;
import dagger.Binds;

@Module
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentComponentBuilder {

    @FragmentScoped
    @Binds
    @bh.l_2
    BaseFragmentTypes.BasePresenter buildPresenter(@bh.l_2 DefaultPresenter mainPresenter);

    @FragmentScoped
    @Binds
    @bh.l_2
    BaseFragmentTypes.BaseView buildView(@l_2 NativeBannerFragment fragment);
}
