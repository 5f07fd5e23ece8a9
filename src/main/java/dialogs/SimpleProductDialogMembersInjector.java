/*
 * Fills the injectable fields of a SimpleProductOC2Dialog. The constructor stores five providers,
 * and injectMembers() resolves each one and writes the value into the dialog. The first four
 * values go through BaseBottomSheetDialogMembersInjector helpers for inherited fields, and the
 * last goes through injectConfigDataManager. Every injectMembers() call requests a new value from
 * each provider.
 */
package dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.base.BaseBottomSheetDialogMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@QualifierMetadata
public final class SimpleProductDialogMembersInjector implements MembersInjector<SimpleProductOC2Dialog> {
    /**
     * Supplies the UiDecorator value that injectMembers() hands to injectUiDecorator.
     */
    public final Provider<UiDecorator> analyticsTracker;

    /**
     * Supplies the EventBus that injectMembers() hands to injectEventBus.
     */
    public final Provider<EventBus> appConfig;

    public final Provider<PepperStorageHelper> storageHelper;

    /**
     * Supplies the ContextResources that injectMembers() hands to injectResourceManager.
     */
    public final Provider<ContextResources> sessionManager;

    public final Provider<ConfigDataManager> configDataManager;

    public SimpleProductDialogMembersInjector(Provider<UiDecorator> analyticsTracker,
                                              Provider<EventBus> appConfig,
                                              Provider<PepperStorageHelper> storageHelper,
                                              Provider<ContextResources> sessionManager,
                                              Provider<ConfigDataManager> configDataManager) {
        this.analyticsTracker = analyticsTracker;
        this.appConfig = appConfig;
        this.storageHelper = storageHelper;
        this.sessionManager = sessionManager;
        this.configDataManager = configDataManager;
    }

    public static MembersInjector<SimpleProductOC2Dialog> create(
            Provider<UiDecorator> analyticsTracker, Provider<EventBus> appConfig,
            Provider<PepperStorageHelper> storageHelper, Provider<ContextResources> sessionManager,
            Provider<ConfigDataManager> configDataManager) {
        return new SimpleProductDialogMembersInjector(analyticsTracker, appConfig, storageHelper, sessionManager, configDataManager);
    }

    /**
     * Static, so it can be called without an injector instance; it writes the value straight into
     * the dialog's configDataManager field, which this package must be able to access.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.preorder_oc2.simple_product.SimpleProductOC2Dialog.configDataManager")
    public static void injectConfigDataManager(SimpleProductOC2Dialog instance,
                                               ConfigDataManager configDataManager) {
        instance.configDataManager = configDataManager;
    }

    @Override
    public void injectMembers(SimpleProductOC2Dialog instance) {
        // Inherited fields are injected first, then the dialog's own configDataManager.
        BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, analyticsTracker.get());
        BaseBottomSheetDialogMembersInjector.injectEventBus(instance, appConfig.get());
        BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelper.get());
        BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, sessionManager.get());
        injectConfigDataManager(instance, configDataManager.get());
    }
}
