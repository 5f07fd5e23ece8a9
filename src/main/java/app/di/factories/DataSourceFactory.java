/*
 * Dagger factory producing a PaymentComponentsFactory from a ConfigDataManager; each get()
 * resolves the provider again and builds a new PaymentComponentsFactory, and each create() builds
 * a new factory.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataSourceFactory implements Factory<PaymentComponentsFactory> {
    public final Provider<ConfigDataManager> provider;

    public DataSourceFactory(Provider<ConfigDataManager> provider) {
        this.provider = provider;
    }

    @Override
    public PaymentComponentsFactory get() {
        return newInstance(provider.get());
    }

    public static DataSourceFactory create(Provider<ConfigDataManager> provider) {
        return new DataSourceFactory(provider);
    }

    /**
     * Builds the object from an already resolved ConfigDataManager, skipping the provider.
     */
    public static PaymentComponentsFactory newInstance(ConfigDataManager context) {
        return new PaymentComponentsFactory(context);
    }
}
