/*
 * Stamp-card calls that create a stamp nonce and apply a stamp card effect. The same interface
 * also holds a receipt resend and a loyalty balance read.
 */
package app.api2;

import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse;
import com.dorvono.peppersdk.model.api.ResendReceiptRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import k.Q_2;

public interface StampsApi {
    @POST("stamps/nonces")
    Single<CreateStampNonceResponse> createStampNonce();

    @POST("stamps/imprints")
    Single<ApplyStampCardEffectResponse> applyStampCardEffect(@Body ApplyStampCardEffectRequest request);

    /**
     * Posts to the notifications consumer path; the Completable reports only success or failure.
     */
    @POST("eventBus/consumers/notifications")
    Completable resendReceipt(@Body ResendReceiptRequest request);

    /**
     * A null balanceId drops that query parameter.
     */
    @GET("loyalty/balance")
    Single<LoyaltyBalanceResponse> getLoyaltyBalance(@Query("balanceId") @Q_2 String balanceId);

}
