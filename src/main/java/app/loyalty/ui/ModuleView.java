/*
 * Contract for a view that shows one Module. getContainerView exposes the ViewGroup it draws into.
 * bindModule hands it the module together with the item factory and the helpers needed to fill
 * that container. All parameters and the container are marked NotNull.
 */
package app.loyalty.ui;

import android.view.ViewGroup;

import com.elnono.base.data.source.PepperStorageHelper;
import com.dorvono.peppersdk.model.view.Module;

import app.inject.factory.ConfigDataManager;
import app.pepper.helper.PepperSdkHelper;

import org.jetbrains.annotations.NotNull;

public interface ModuleView {

    @NotNull
    ViewGroup getContainerView();

    void bindModule(
            @NotNull Module module,
            @NotNull ModuleItemFactory itemFactory,
            @NotNull PepperStorageHelper storageHelper,
            @NotNull PepperSdkHelper configManager,
            @NotNull ConfigDataManager preferenceManager);
}
