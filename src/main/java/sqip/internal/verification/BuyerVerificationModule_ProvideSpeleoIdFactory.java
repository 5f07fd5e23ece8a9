/*
 * Dagger factory for the named String id that BuyerVerificationModule derives from a
 * SpeleoIdGenerator.
 */
package sqip.internal.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sqip.internal.SpeleoIdGenerator;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyerVerificationModule_ProvideSpeleoIdFactory implements Factory<String> {
  private final Provider<SpeleoIdGenerator> generatorProvider;

  public BuyerVerificationModule_ProvideSpeleoIdFactory(
      Provider<SpeleoIdGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public String get() {
    // The generator is fetched and the module is asked for a value on every get(), so without
    // caching around this factory each injection site may receive a different id string.
    return provideSpeleoId(generatorProvider.get());
  }

  public static BuyerVerificationModule_ProvideSpeleoIdFactory create(
      Provider<SpeleoIdGenerator> generatorProvider) {
    return new BuyerVerificationModule_ProvideSpeleoIdFactory(generatorProvider);
  }

  public static String provideSpeleoId(SpeleoIdGenerator generator) {
    // checkNotNullFromProvides rejects a null id with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuyerVerificationModule.INSTANCE.provideSpeleoId(generator));
  }
}
