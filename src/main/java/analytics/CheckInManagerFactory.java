/*
 * Assembles a CheckInManager from ten dependencies held as providers. Eight are resolved eagerly
 * on each get(). AvatarManager and LocationUpdatesManager are wrapped with DoubleCheck.lazy, so
 * CheckInManager receives handles that call the underlying provider only on their first get() and
 * then keep that value. As a result, those two are not built when CheckInManager is, and are only
 * built if it asks for them. The recorded qualifier is FromActivityContext and the scope is
 * activity scope.
 */
package analytics;

import app.di.provider.MockLocationSource;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.injection.activity.Navigator;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.CheckInManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class CheckInManagerFactory implements Factory<CheckInManager> {
    public final Provider<PepperSdkHelper> repositoryProvider;

    /**
     * Supplies the MockLocationSource passed to CheckInManager as its session argument.
     */
    public final Provider<MockLocationSource> sessionProvider;

    public final Provider<ProgressDialogHelper> managerProvider;

    /**
     * Supplies the Navigator passed as the user argument.
     */
    public final Provider<Navigator> userProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    public final Provider<ContextResources> cacheProvider;

    public final Provider<ConfigDataManager> settingsProvider;

    /**
     * Kept as a plain Provider; get() turns it into a Lazy instead of calling it, so no
     * AvatarManager is made when CheckInManager is created.
     */
    public final Provider<AvatarManager> avatarManagerProvider;

    /**
     * Holds the LocationUpdatesManager source, which reaches CheckInManager as its
     * checkInPromptManager argument and is also deferred through a Lazy.
     */
    public final Provider<LocationUpdatesManager> checkInPromptManagerProvider;

    /**
     * Resolved on each get(); whether the CompositeDisposable is shared with other objects depends
     * on how this provider is bound.
     */
    public final Provider<CompositeDisposable> disposablesProvider;

    public CheckInManagerFactory(Provider<PepperSdkHelper> repositoryProvider,
            Provider<MockLocationSource> sessionProvider,
            Provider<ProgressDialogHelper> managerProvider, Provider<Navigator> userProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> cacheProvider, Provider<ConfigDataManager> settingsProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<LocationUpdatesManager> checkInPromptManagerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.managerProvider = managerProvider;
        this.userProvider = userProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.avatarManagerProvider = avatarManagerProvider;
        this.checkInPromptManagerProvider = checkInPromptManagerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    public static CheckInManagerFactory create(Provider<PepperSdkHelper> repositoryProvider,
            Provider<MockLocationSource> sessionProvider,
            Provider<ProgressDialogHelper> managerProvider, Provider<Navigator> userProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> cacheProvider, Provider<ConfigDataManager> settingsProvider,
            Provider<AvatarManager> avatarManagerProvider,
            Provider<LocationUpdatesManager> checkInPromptManagerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new CheckInManagerFactory(repositoryProvider, sessionProvider, managerProvider, userProvider, storageHelperProvider, cacheProvider, settingsProvider, avatarManagerProvider, checkInPromptManagerProvider, disposablesProvider);
    }

    /**
     * Takes Lazy handles for the two deferred dependencies, so a caller outside the provider path
     * can pass its own Lazy; every other argument must already be resolved.
     */
    public static CheckInManager provideCheckInManager(PepperSdkHelper repository,
            MockLocationSource session, ProgressDialogHelper manager, Navigator user,
            PepperStorageHelper storageHelper, ContextResources cache,
            ConfigDataManager settings, Lazy<AvatarManager> avatarManager,
            Lazy<LocationUpdatesManager> checkInPromptManager, CompositeDisposable disposables) {
        return new CheckInManager(repository, session, manager, user, storageHelper, cache, settings, avatarManager, checkInPromptManager, disposables);
    }

    @Override
    public CheckInManager get() {
        // The eight plain arguments are resolved here in order, while the two DoubleCheck.lazy
        // wrappers defer their providers until CheckInManager first reads them.
        return provideCheckInManager(repositoryProvider.get(), sessionProvider.get(), managerProvider.get(), userProvider.get(), storageHelperProvider.get(), cacheProvider.get(), settingsProvider.get(), DoubleCheck.lazy(avatarManagerProvider), DoubleCheck.lazy(checkInPromptManagerProvider), disposablesProvider.get());
    }
}
