package app.dialog.injection;

import analytics.TipManager;

import app.base.BaseDialogMembersInjector;

import app.inject.factory.ConfigDataManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import pe.c_2;

import ui.UiDecorator;

@Wd.e_2
@Wd.w_2
public final class TipAmountDialog_MembersInjector implements MembersInjector<TipAmountDialog> {
    public final c_2<UiDecorator> baseProvider;

    public final c_2<ConfigDataManager> configDataManagerProvider;

    public final c_2<TipManager> tipManagerProvider;

    public TipAmountDialog_MembersInjector(c_2<UiDecorator> baseProvider,
            c_2<ConfigDataManager> configDataManagerProvider,
            c_2<TipManager> tipManagerProvider) {
        this.baseProvider = baseProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.tipManagerProvider = tipManagerProvider;
    }

    public static MembersInjector<TipAmountDialog> create(c_2<UiDecorator> baseProvider,
            c_2<ConfigDataManager> configDataManagerProvider,
            c_2<TipManager> tipManagerProvider) {
        return new TipAmountDialog_MembersInjector(baseProvider, configDataManagerProvider, tipManagerProvider);
    }

    @Override
    public void injectMembers(TipAmountDialog instance) {
        // Uses the plain dialog base setter, not the bottom-sheet one, and sets only the
        // decorator. Call order decides which fields remain unset if a get() throws.
        BaseDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        injectConfigDataManager(instance, configDataManagerProvider.get());
        injectTipManager(instance, tipManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog.configDataManager")
    public static void injectConfigDataManager(TipAmountDialog instance,
            ConfigDataManager configDataManager) {
        instance.configDataManager = configDataManager;
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog.tipManager")
    public static void injectTipManager(TipAmountDialog instance, TipManager tipManager) {
        // Direct write, so a null from the provider is stored unchanged.
        instance.tipManager = tipManager;
    }
}
