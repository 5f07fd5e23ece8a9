/*
 * Dagger factory that turns a Moshi instance into a JsonAdapter for ConnectErrorResponse through
 * BuyerVerificationModule, for converting those values to and from JSON.
 */
package sqip.internal.verification;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sqip.internal.verification.models.ConnectErrorResponse;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyerVerificationModule_CreateErrorResponseAdapterFactory implements Factory<JsonAdapter<ConnectErrorResponse>> {
  private final Provider<Moshi> moshiProvider;

  public BuyerVerificationModule_CreateErrorResponseAdapterFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ConnectErrorResponse> get() {
    // Moshi is resolved on every call and a new adapter is requested each time, because this
    // factory caches nothing despite the Singleton scope in its metadata.
    return createErrorResponseAdapter(moshiProvider.get());
  }

  public static BuyerVerificationModule_CreateErrorResponseAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new BuyerVerificationModule_CreateErrorResponseAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<ConnectErrorResponse> createErrorResponseAdapter(Moshi moshi) {
    // A null adapter from the module raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(BuyerVerificationModule.INSTANCE.createErrorResponseAdapter(moshi));
  }
}
