package dialogs;

import Wd.e_2;
import Wd.w_2;

import app.base.BaseBottomSheetDialogMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import org.greenrobot.eventbus.EventBus;

import pe.c_2;

import qd.g_2;

@e_2
@w_2
public final class SimpleProductDialogMembersInjector implements g_2<SimpleProductOC2Dialog> {
    public final c_2<UiDecorator> analyticsTracker;

    public final c_2<EventBus> appConfig;

    public final c_2<PepperStorageHelper> storageHelper;

    public final c_2<ContextResources> sessionManager;

    public final c_2<ConfigDataManager> configDataManager;

    public SimpleProductDialogMembersInjector(c_2<UiDecorator> analyticsTracker,
                                              c_2<EventBus> appConfig,
                                              c_2<PepperStorageHelper> storageHelper,
                                              c_2<ContextResources> sessionManager,
                                              c_2<ConfigDataManager> configDataManager) {
        this.analyticsTracker = analyticsTracker;
        this.appConfig = appConfig;
        this.storageHelper = storageHelper;
        this.sessionManager = sessionManager;
        this.configDataManager = configDataManager;
    }

    public static g_2<SimpleProductOC2Dialog> create(
            c_2<UiDecorator> analyticsTracker, c_2<EventBus> appConfig,
            c_2<PepperStorageHelper> storageHelper, c_2<ContextResources> sessionManager,
            c_2<ConfigDataManager> configDataManager) {
        return new SimpleProductDialogMembersInjector(analyticsTracker, appConfig, storageHelper, sessionManager, configDataManager);
    }

    /**
     * Writes the field directly, so configDataManager must stay assignable from package dialogs.
     */
    @Wd.k_2("com.elnono.tenants.tenantname.features.preorder_oc2.simple_product.SimpleProductOC2Dialog.configDataManager")
    public static void injectConfigDataManager(SimpleProductOC2Dialog instance,
                                               ConfigDataManager configDataManager) {
        instance.configDataManager = configDataManager;
    }

    /**
     * Each call resolves every provider again. The base-class setters run first, then
     * configDataManager.
     */
    @Override
    public void injectMembers(SimpleProductOC2Dialog instance) {
        BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, analyticsTracker.get());
        BaseBottomSheetDialogMembersInjector.injectEventBus(instance, appConfig.get());
        BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelper.get());
        BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, sessionManager.get());
        injectConfigDataManager(instance, configDataManager.get());
    }
}
