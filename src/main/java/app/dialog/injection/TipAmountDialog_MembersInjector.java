/*
 * Fills a TipAmountDialog. injectMembers sets the inherited UiDecorator through
 * BaseDialogMembersInjector, then sets configDataManager and tipManager through the two static
 * methods, drawing one value from each provider per call.
 */
package app.dialog.injection;

import analytics.TipManager;

import app.base.BaseDialogMembersInjector;

import app.inject.factory.ConfigDataManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.UiDecorator;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class TipAmountDialog_MembersInjector implements MembersInjector<TipAmountDialog> {
    /**
     * Supplies the UiDecorator for the inherited field.
     */
    public final Provider<UiDecorator> baseProvider;

    public final Provider<ConfigDataManager> configDataManagerProvider;

    public final Provider<TipManager> tipManagerProvider;

    public TipAmountDialog_MembersInjector(Provider<UiDecorator> baseProvider,
            Provider<ConfigDataManager> configDataManagerProvider,
            Provider<TipManager> tipManagerProvider) {
        this.baseProvider = baseProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.tipManagerProvider = tipManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor; it stores the three providers without calling
     * them.
     */
    public static MembersInjector<TipAmountDialog> create(Provider<UiDecorator> baseProvider,
            Provider<ConfigDataManager> configDataManagerProvider,
            Provider<TipManager> tipManagerProvider) {
        return new TipAmountDialog_MembersInjector(baseProvider, configDataManagerProvider, tipManagerProvider);
    }

    @Override
    public void injectMembers(TipAmountDialog instance) {
        // The inherited field is set first, then this class's two fields in declaration order. A
        // provider that throws leaves the later fields unset.
        BaseDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        injectConfigDataManager(instance, configDataManagerProvider.get());
        injectTipManager(instance, tipManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog.configDataManager")
    public static void injectConfigDataManager(TipAmountDialog instance,
            ConfigDataManager configDataManager) {
        // Direct write, so configDataManager must be visible from this package; calling again
        // replaces the value.
        instance.configDataManager = configDataManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog.tipManager")
    public static void injectTipManager(TipAmountDialog instance, TipManager tipManager) {
        // Same pattern: the field is assigned directly and overwritten on each call.
        instance.tipManager = tipManager;
    }
}
