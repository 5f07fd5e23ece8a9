package app.di.factories;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import app.inject.factory.ConfigDataManager;

@e_2
@w_2
@x_2
public final class DataSourceFactory implements h_2<PaymentComponentsFactory> {
    public final pe.c_2<ConfigDataManager> provider;

    public DataSourceFactory(pe.c_2<ConfigDataManager> provider) {
        this.provider = provider;
    }

    @Override
    public PaymentComponentsFactory get() {
        return newInstance(provider.get());
    }

    public static DataSourceFactory create(pe.c_2<ConfigDataManager> provider) {
        return new DataSourceFactory(provider);
    }

    /**
     * Each call constructs a new PaymentComponentsFactory, and get() reads the provider every
     * time, so nothing is cached here.
     */
    public static PaymentComponentsFactory newInstance(ConfigDataManager context) {
        return new PaymentComponentsFactory(context);
    }
}
