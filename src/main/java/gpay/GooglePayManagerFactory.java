/*
 * Dagger factory that builds a GooglePayManager from five providers. get resolves the repository,
 * activity and event bus providers at the moment it is called, while the tokenizer and key-store
 * providers are passed through EventBusProviders.toEventBus and handed on as Lazy values. Each
 * call to get, or to newInstance, constructs a new manager; the activity-scope metadata records
 * where the binding is installed.
 */
package gpay;

import activity.AppActivity;

import codegen.DaggerGenerated;
import codegen.EventBusProviders;
import codegen.Factory;
import dagger.internal.QualifierMetadata;
import codegen.ScopeMetadata;

import com.elnono.payments.base.gpay.GooglePayManager;

import app.inject.factory.ConfigDataManager;

import org.greenrobot.eventbus.EventBus;

import app.googlepay.payment.GooglePayTokenizer;

import inject.Lazy;

import keystore.KeyStoreHelper;

import providers.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class GooglePayManagerFactory implements Factory<GooglePayManager> {
    public final Provider<AppActivity> contextProvider;
    public final Provider<GooglePayTokenizer> paymentSettingsProvider;
    public final Provider<ConfigDataManager> repositoryProvider;
    public final Provider<KeyStoreHelper> keyStoreProvider;
    public final Provider<EventBus> storageProvider;

    /**
     * The parameter order here, which create, get and newInstance all follow, differs from the
     * order the fields are declared in; the provider types all differ, so a misordered call does
     * not compile.
     */
    public GooglePayManagerFactory(
            Provider<ConfigDataManager> repositoryProvider,
            Provider<AppActivity> contextProvider,
            Provider<EventBus> storageProvider,
            Provider<GooglePayTokenizer> paymentSettingsProvider,
            Provider<KeyStoreHelper> keyStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.paymentSettingsProvider = paymentSettingsProvider;
        this.keyStoreProvider = keyStoreProvider;
    }

    @Override
    public GooglePayManager get() {
        // A repository, activity and event bus are fetched on every get call, so the manager
        // receives whatever instances those providers return at that point.
        return newInstance(repositoryProvider.get(), contextProvider.get(), storageProvider.get(), EventBusProviders.toEventBus(paymentSettingsProvider), EventBusProviders.toEventBus(keyStoreProvider));
    }

    public static GooglePayManagerFactory create(
            Provider<ConfigDataManager> repositoryProvider,
            Provider<AppActivity> contextProvider,
            Provider<EventBus> storageProvider,
            Provider<GooglePayTokenizer> paymentSettingsProvider,
            Provider<KeyStoreHelper> keyStoreProvider) {
        return new GooglePayManagerFactory(repositoryProvider, contextProvider, storageProvider, paymentSettingsProvider, keyStoreProvider);
    }

    /**
     * Lets a caller build the manager straight from dependencies it has already resolved, without
     * going through providers.
     */
    public static GooglePayManager newInstance(
            ConfigDataManager repository,
            AppActivity context,
            EventBus storage,
            Lazy<GooglePayTokenizer> paymentSettings,
            Lazy<KeyStoreHelper> keyStore) {
        return new GooglePayManager(repository, context, storage, paymentSettings, keyStore);
    }
}
