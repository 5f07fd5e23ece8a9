/*
 * Fills a BarcodeDialog from five providers. injectMembers sets the inherited UiDecorator through
 * BaseDialogMembersInjector, then sets the dialog's four own fields in turn through this class's
 * static setters. The constructor and create() only keep the providers, and values are drawn when
 * injectMembers runs, with one get() per field per call.
 */
package app.dialog.injection;

import analytics.BrightnessController;

import app.base.BaseDialogMembersInjector;

import app.presenter.GoogleWalletManager;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import app.util2.BarcodeBitmapRenderer;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class UserBarcodeDialog_MembersInjector implements MembersInjector<BarcodeDialog> {
    public final Provider<UiDecorator> baseProvider;

    /**
     * Provider of the BrightnessController stored in screenBrightnessManager.
     */
    public final Provider<BrightnessController> screenBrightnessManagerProvider;

    /**
     * Provider of the BarcodeBitmapRenderer stored in offlineCheckInHelper.
     */
    public final Provider<BarcodeBitmapRenderer> offlineCheckInHelperProvider;

    public final Provider<GoogleWalletManager> googleWalletManagerProvider;

    /**
     * Provider of the ContextResources stored in resourceManager.
     */
    public final Provider<ContextResources> resourceManagerProvider;

    public UserBarcodeDialog_MembersInjector(Provider<UiDecorator> baseProvider,
            Provider<BrightnessController> screenBrightnessManagerProvider,
            Provider<BarcodeBitmapRenderer> offlineCheckInHelperProvider,
            Provider<GoogleWalletManager> googleWalletManagerProvider,
            Provider<ContextResources> resourceManagerProvider) {
        this.baseProvider = baseProvider;
        this.screenBrightnessManagerProvider = screenBrightnessManagerProvider;
        this.offlineCheckInHelperProvider = offlineCheckInHelperProvider;
        this.googleWalletManagerProvider = googleWalletManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Forwards to the constructor in the same argument order; no provider is queried here.
     */
    public static MembersInjector<BarcodeDialog> create(
            Provider<UiDecorator> baseProvider,
            Provider<BrightnessController> screenBrightnessManagerProvider,
            Provider<BarcodeBitmapRenderer> offlineCheckInHelperProvider,
            Provider<GoogleWalletManager> googleWalletManagerProvider,
            Provider<ContextResources> resourceManagerProvider) {
        return new UserBarcodeDialog_MembersInjector(baseProvider, screenBrightnessManagerProvider, offlineCheckInHelperProvider, googleWalletManagerProvider, resourceManagerProvider);
    }

    @Override
    public void injectMembers(BarcodeDialog instance) {
        // The UiDecorator is set first through the base-class injector, then this class's fields
        // in declaration order. If a get() throws, the fields after it stay unset.
        BaseDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        injectScreenBrightnessManager(instance, screenBrightnessManagerProvider.get());
        injectOfflineCheckInHelper(instance, offlineCheckInHelperProvider.get());
        injectGoogleWalletManager(instance, googleWalletManagerProvider.get());
        injectResourceManager(instance, resourceManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.UserBarcodeDialog.screenBrightnessManager")
    public static void injectScreenBrightnessManager(BarcodeDialog instance,
            BrightnessController screenBrightnessManager) {
        // Each static setter here writes its field directly, so those BarcodeDialog fields must be
        // non-private and visible in this package. Calling a setter again replaces the earlier
        // value.
        instance.screenBrightnessManager = screenBrightnessManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.UserBarcodeDialog.offlineCheckInHelper")
    public static void injectOfflineCheckInHelper(BarcodeDialog instance,
            BarcodeBitmapRenderer offlineCheckInHelper) {
        instance.offlineCheckInHelper = offlineCheckInHelper;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.UserBarcodeDialog.googleWalletManager")
    public static void injectGoogleWalletManager(BarcodeDialog instance,
            GoogleWalletManager googleWalletManager) {
        instance.googleWalletManager = googleWalletManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.UserBarcodeDialog.resourceManager")
    public static void injectResourceManager(BarcodeDialog instance,
            ContextResources resourceManager) {
        instance.resourceManager = resourceManager;
    }
}
