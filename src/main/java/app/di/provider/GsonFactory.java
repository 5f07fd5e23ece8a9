/*
 * Dagger factory that builds a LayoutsCache from a Context and a Gson. The qualifier metadata
 * marks the Context binding as the ApplicationContext one. get() pulls one value from each
 * provider per call and hands them to newInstance. The factory keeps no instance of its own, so
 * each get() call constructs a new LayoutsCache.
 */
package app.di.provider;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Singleton;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GsonFactory implements Factory<LayoutsCache> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public GsonFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LayoutsCache get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static GsonFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GsonFactory(contextProvider, gsonProvider);
  }

  /**
   * Static entry that calls the constructor directly, for callers that already hold a Context and
   * a Gson.
   */
  public static LayoutsCache newInstance(Context context, Gson gson) {
    return new LayoutsCache(context, gson);
  }
}
