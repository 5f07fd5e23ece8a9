/*
 * Hilt module installed in each fragment component that binds the start-order input view contract
 * to StartOrderInputDialog and its presenter contract to StartOrderInputDialogPresenter.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public interface StartOrderInputDialogComponent {
    /**
     * Despite its name, presenterBuilder binds the view side. Dagger chooses the binding by return
     * type, so the method names have no effect.
     */
    @Binds
    @FragmentScoped
    @NotNull
    StartOrderInputDialogContract.StartOrderInputView presenterBuilder(@NotNull StartOrderInputDialog dialog);

    @Binds
    @FragmentScoped
    @NotNull
    StartOrderInputDialogContract.StartOrderInputPresenter viewBuilder(@NotNull StartOrderInputDialogPresenter presenter);

}
