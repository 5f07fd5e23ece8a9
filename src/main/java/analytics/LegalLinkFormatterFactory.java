/*
 * Builds a LegalLinkFormatter from a Navigator and ContextResources. Each get() takes one value
 * from each Provider and passes both to newInstance().
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class LegalLinkFormatterFactory implements Factory<LegalLinkFormatter> {
  /**
   * The names do not follow the types: repositoryProvider supplies the Navigator and
   * sessionProvider the ContextResources.
   */
  public final Provider<Navigator> repositoryProvider;

  public final Provider<ContextResources> sessionProvider;

  public LegalLinkFormatterFactory(Provider<Navigator> repositoryProvider,
      Provider<ContextResources> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The Navigator is requested before ContextResources. If that first call throws, the second
   * Provider is never called.
   */
  @Override
  public LegalLinkFormatter get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static LegalLinkFormatterFactory create(Provider<Navigator> repositoryProvider,
      Provider<ContextResources> sessionProvider) {
    return new LegalLinkFormatterFactory(repositoryProvider, sessionProvider);
  }

  /**
   * The argument order, Navigator then ContextResources, must match the formatter's constructor.
   */
  public static LegalLinkFormatter newInstance(Navigator repository, ContextResources session) {
    return new LegalLinkFormatter(repository, session);
  }
}
