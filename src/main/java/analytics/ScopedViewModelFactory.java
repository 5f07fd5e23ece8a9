/*
 * Builds a SecretDjInteractionManager from nine dependencies, all resolved eagerly on each get()
 * and passed straight to its constructor in field order. They include a Lifecycle, a
 * CompositeDisposable and a CheckInManager, the type CheckInManagerFactory produces. Building this
 * manager therefore also resolves that CheckInManager at the same moment. The qualifier metadata
 * records FromActivityContext, and the recorded scope is activity scope.
 */
package analytics;

import androidx.lifecycle.Lifecycle;

import app.di.provider.MockLocationSource;

import app.inject.factory.ContextResources;

import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.CheckInManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import ui.UiDecorator;
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext;

@DaggerGenerated
@QualifierMetadata("com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ScopedViewModelFactory implements Factory<SecretDjInteractionManager> {
    /**
     * Supplies the Lifecycle passed as lifecycleOwner; the manager receives the Lifecycle object
     * itself.
     */
    public final Provider<Lifecycle> lifecycleOwnerProvider;

    /**
     * Resolved on each build; whether the CompositeDisposable is shared with CheckInManager's
     * depends on how this provider is bound.
     */
    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<PepperSdkHelper> repositoryProvider;

    public final Provider<ContextResources> cacheProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the UiDecorator, which the constructor takes under the eventBus parameter.
     */
    public final Provider<UiDecorator> eventBusProvider;

    /**
     * Resolved eagerly here, unlike the Lazy handles CheckInManagerFactory passes, so every
     * SecretDjInteractionManager build forces a CheckInManager.
     */
    public final Provider<CheckInManager> checkInManagerProvider;

    /**
     * Supplies the EventBus, passed as the analytics argument.
     */
    public final Provider<EventBus> analyticsProvider;

    /**
     * Supplies the MockLocationSource, passed as the navigator argument; CheckInManager takes a
     * MockLocationSource as well.
     */
    public final Provider<MockLocationSource> navigatorProvider;

    public ScopedViewModelFactory(Provider<Lifecycle> lifecycleOwnerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<PepperSdkHelper> repositoryProvider,
            Provider<ContextResources> cacheProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<UiDecorator> eventBusProvider,
            Provider<CheckInManager> checkInManagerProvider,
            Provider<EventBus> analyticsProvider, Provider<MockLocationSource> navigatorProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.disposablesProvider = disposablesProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.checkInManagerProvider = checkInManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ScopedViewModelFactory create(Provider<Lifecycle> lifecycleOwnerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<PepperSdkHelper> repositoryProvider,
            Provider<ContextResources> cacheProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<UiDecorator> eventBusProvider,
            Provider<CheckInManager> checkInManagerProvider,
            Provider<EventBus> analyticsProvider, Provider<MockLocationSource> navigatorProvider) {
        return new ScopedViewModelFactory(lifecycleOwnerProvider, disposablesProvider, repositoryProvider, cacheProvider, storageHelperProvider, eventBusProvider, checkInManagerProvider, analyticsProvider, navigatorProvider);
    }

    public static SecretDjInteractionManager provideScopedViewModel(Lifecycle lifecycleOwner,
            CompositeDisposable disposables, PepperSdkHelper repository, ContextResources cache,
            PepperStorageHelper storageHelper, UiDecorator eventBus,
            CheckInManager checkInManager, EventBus analytics, MockLocationSource navigator) {
        return new SecretDjInteractionManager(lifecycleOwner, disposables, repository, cache, storageHelper, eventBus, checkInManager, analytics, navigator);
    }

    @Override
    public SecretDjInteractionManager get() {
        // Arguments are evaluated left to right, so the Lifecycle is resolved first and the
        // MockLocationSource last; if any provider throws, none after it runs and no manager is
        // built.
        return provideScopedViewModel(lifecycleOwnerProvider.get(), disposablesProvider.get(), repositoryProvider.get(), cacheProvider.get(), storageHelperProvider.get(), eventBusProvider.get(), checkInManagerProvider.get(), analyticsProvider.get(), navigatorProvider.get());
    }
}
