package app.di.provider;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pe.c_2;

/**
 * Builds a LayoutsCache from a Context and a Gson. The qualifier above binds the Context as the
 * application context, which outlives any single activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GsonFactory implements Factory<LayoutsCache> {
  public final c_2<Context> contextProvider;

  public final c_2<Gson> gsonProvider;

  public GsonFactory(c_2<Context> contextProvider, c_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LayoutsCache get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static GsonFactory create(c_2<Context> contextProvider,
      c_2<Gson> gsonProvider) {
    return new GsonFactory(contextProvider, gsonProvider);
  }

  public static LayoutsCache newInstance(Context context, Gson gson) {
    return new LayoutsCache(context, gson);
  }
}
