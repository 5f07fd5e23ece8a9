/*
 * Binds SimpleMPOBasketPresenter as the contract's presenter in the fragment component, so the
 * basket fragment gets that implementation when it is injected.
 */
package lanroto

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The shared-table basket's presenter. */
@Module
@InstallIn(FragmentComponent::class)
abstract class SimpleBasketModule {

    @Binds
    abstract fun bindPresenter(presenter: SimpleMPOBasketPresenter): SimpleBasketContract.BasePresenter
}
