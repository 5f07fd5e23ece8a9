/*
 * Builds an AntiFraudManager from a Context and ContextResources, both taken from providers stored
 * at construction. The qualifier metadata records that the Context is the activity context, so the
 * manager receives the activity's own Context rather than the application one. Each get() resolves
 * both providers and returns a new instance.
 */
package analytics;

import android.content.Context;

import app.inject.factory.ContextResources;

import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class AntiFraudManagerFactory implements Factory<AntiFraudManager> {
    public final Provider<Context> contextProvider;

    public final Provider<ContextResources> cacheProvider;

    public AntiFraudManagerFactory(Provider<Context> contextProvider,
            Provider<ContextResources> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    public static AntiFraudManagerFactory create(Provider<Context> contextProvider,
            Provider<ContextResources> cacheProvider) {
        return new AntiFraudManagerFactory(contextProvider, cacheProvider);
    }

    public static AntiFraudManager provideAntiFraudManager(Context context, ContextResources cache) {
        return new AntiFraudManager(context, cache);
    }

    @Override
    public AntiFraudManager get() {
        // The context is resolved before the resources; if the context provider throws, the cache
        // provider is never called.
        return provideAntiFraudManager(contextProvider.get(), cacheProvider.get());
    }
}
