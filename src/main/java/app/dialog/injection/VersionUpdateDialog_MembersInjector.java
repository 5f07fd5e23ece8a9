package app.dialog.injection;

import app.inject.factory.ConfigDataManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import pe.c_2;

@Wd.e_2
@Wd.w_2
public final class VersionUpdateDialog_MembersInjector implements MembersInjector<AppUpdateDialog> {
    public final c_2<ConfigDataManager> configDataManagerProvider;

    public VersionUpdateDialog_MembersInjector(
            c_2<ConfigDataManager> configDataManagerProvider) {
        this.configDataManagerProvider = configDataManagerProvider;
    }

    public static MembersInjector<AppUpdateDialog> create(
            c_2<ConfigDataManager> configDataManagerProvider) {
        return new VersionUpdateDialog_MembersInjector(configDataManagerProvider);
    }

    @Override
    public void injectMembers(AppUpdateDialog instance) {
        // Fetched again on every call. A null result is stored as is.
        injectConfigDataManager(instance, configDataManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog.configDataManager")
    public static void injectConfigDataManager(AppUpdateDialog instance,
            ConfigDataManager configDataManager) {
        instance.configDataManager = configDataManager;
    }
}
