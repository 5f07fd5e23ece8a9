/*
 * Dagger factory that builds the SquareThreeDsService from a Retrofit instance through
 * BuyerVerificationModule, taking Retrofit from its provider on each get().
 */
package sqip.internal.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sqip.internal.verification.server.SquareThreeDsService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyerVerificationModule_SquareThreeDsServiceFactory implements Factory<SquareThreeDsService> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyerVerificationModule_SquareThreeDsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SquareThreeDsService get() {
    // No caching happens in this class despite the Singleton scope metadata, so each direct get()
    // asks the module for the service again.
    return squareThreeDsService(retrofitProvider.get());
  }

  public static BuyerVerificationModule_SquareThreeDsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuyerVerificationModule_SquareThreeDsServiceFactory(retrofitProvider);
  }

  public static SquareThreeDsService squareThreeDsService(Retrofit retrofit) {
    // A null from the module throws a NullPointerException here, so a service injected through
    // this path is never null.
    return Preconditions.checkNotNullFromProvides(BuyerVerificationModule.INSTANCE.squareThreeDsService(retrofit));
  }
}
