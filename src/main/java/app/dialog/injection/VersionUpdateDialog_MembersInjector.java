/*
 * Fills the configDataManager field of an AppUpdateDialog from a single provider. injectMembers
 * calls no base-class injector.
 */
package app.dialog.injection;

import app.inject.factory.ConfigDataManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class VersionUpdateDialog_MembersInjector implements MembersInjector<AppUpdateDialog> {
    public final Provider<ConfigDataManager> configDataManagerProvider;

    public VersionUpdateDialog_MembersInjector(
            Provider<ConfigDataManager> configDataManagerProvider) {
        this.configDataManagerProvider = configDataManagerProvider;
    }

    public static MembersInjector<AppUpdateDialog> create(
            Provider<ConfigDataManager> configDataManagerProvider) {
        return new VersionUpdateDialog_MembersInjector(configDataManagerProvider);
    }

    @Override
    public void injectMembers(AppUpdateDialog instance) {
        // One get() per call, so each injection asks the provider again.
        injectConfigDataManager(instance, configDataManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog.configDataManager")
    public static void injectConfigDataManager(AppUpdateDialog instance,
            ConfigDataManager configDataManager) {
        // Direct write, so the field must be reachable from this package, and a repeat call
        // overwrites it.
        instance.configDataManager = configDataManager;
    }
}
