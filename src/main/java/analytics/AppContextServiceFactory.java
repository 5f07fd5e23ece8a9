/*
 * Builds a Vibrator2 from the application Context named in the qualifier metadata, with singleton
 * scope recorded for the binding. get() resolves the context provider and constructs a new
 * Vibrator2 on every call, so singleton reuse is left to whatever wraps this factory.
 */
package analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppContextServiceFactory implements Factory<Vibrator2> {
    public final Provider<Context> contextProvider;

    public AppContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppContextServiceFactory create(Provider<Context> contextProvider) {
        return new AppContextServiceFactory(contextProvider);
    }

    public static Vibrator2 provideAppContextService(Context context) {
        return new Vibrator2(context);
    }

    @Override
    public Vibrator2 get() {
        return provideAppContextService(contextProvider.get());
    }
}
