/*
 * Supplies ProgressDialogHelper instances for dependency injection. The get method takes a Context
 * and a UiDecorator from the two providers and passes them to newInstance, which calls the
 * constructor. The constructor and create only store the providers, so nothing is resolved until
 * get runs.
 */
package app.inject.factory;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import ui.UiDecorator;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityHelperFactory implements Factory<ProgressDialogHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<UiDecorator> decoratorProvider;

  public ActivityHelperFactory(Provider<Context> contextProvider,
      Provider<UiDecorator> decoratorProvider) {
    this.contextProvider = contextProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Keeps no cached instance: each call asks both providers again and builds a new helper.
   */
  @Override
  public ProgressDialogHelper get() {
    return newInstance(contextProvider.get(), decoratorProvider.get());
  }

  public static ActivityHelperFactory create(Provider<Context> contextProvider,
      Provider<UiDecorator> decoratorProvider) {
    return new ActivityHelperFactory(contextProvider, decoratorProvider);
  }

  public static ProgressDialogHelper newInstance(Context context, UiDecorator decorator) {
    return new ProgressDialogHelper(context, decorator);
  }
}
