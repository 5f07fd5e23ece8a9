package app.preorder.checkout

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The order checkout's presenter (the module app/di/wiring names for the fragment component). */
@Module
@InstallIn(FragmentComponent::class)
abstract class PreOrderCheckoutModule {

    @Binds
    abstract fun bindPresenter(presenter: PreOrderCheckoutPresenter): CheckoutContract.CheckoutPresenter
}
