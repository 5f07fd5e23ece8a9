/*
 * Fills a PreorderOC2BasketQuantityDialog from five providers. injectMembers passes the
 * UiDecorator, EventBus, storage helper and ContextResources to
 * BaseBottomSheetDialogMembersInjector for the inherited fields. It then writes configDataManager
 * itself via injectConfigDataManager. The constructor and create() only hold the providers, so
 * nothing is fetched before injectMembers.
 */
package app.dialog.injection;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseBottomSheetDialogMembersInjector;

import app.inject.factory.ConfigDataManager;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class PreorderOc2BasketQuantityDialog_MembersInjector implements MembersInjector<PreorderOC2BasketQuantityDialog> {
    public final Provider<UiDecorator> baseProvider;

    /**
     * Supplies the EventBus handed to injectEventBus.
     */
    public final Provider<EventBus> managerProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the ContextResources handed to the inherited injectResourceManager.
     */
    public final Provider<ContextResources> resourceProvider;

    /**
     * Supplies the ConfigDataManager for the dialog's own configDataManager field.
     */
    public final Provider<ConfigDataManager> configDataManagerProvider;

    public PreorderOc2BasketQuantityDialog_MembersInjector(Provider<UiDecorator> baseProvider,
            Provider<EventBus> managerProvider, Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceProvider,
            Provider<ConfigDataManager> configDataManagerProvider) {
        this.baseProvider = baseProvider;
        this.managerProvider = managerProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.resourceProvider = resourceProvider;
        this.configDataManagerProvider = configDataManagerProvider;
    }

    public static MembersInjector<PreorderOC2BasketQuantityDialog> create(
            Provider<UiDecorator> baseProvider, Provider<EventBus> managerProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceProvider,
            Provider<ConfigDataManager> configDataManagerProvider) {
        return new PreorderOc2BasketQuantityDialog_MembersInjector(baseProvider, managerProvider, storageHelperProvider, resourceProvider, configDataManagerProvider);
    }

    @Override
    public void injectMembers(PreorderOC2BasketQuantityDialog instance) {
        // Inherited fields are set first in this order, with one get() per provider per call. If
        // any get() throws, the fields after it stay unset.
        BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        BaseBottomSheetDialogMembersInjector.injectEventBus(instance, managerProvider.get());
        BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, resourceProvider.get());
        injectConfigDataManager(instance, configDataManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.PreorderOC2BasketQuantityDialog.configDataManager")
    public static void injectConfigDataManager(PreorderOC2BasketQuantityDialog instance,
            ConfigDataManager configDataManager) {
        // Direct assignment, so the field must be accessible in this package; a repeated call
        // overwrites it.
        instance.configDataManager = configDataManager;
    }
}
