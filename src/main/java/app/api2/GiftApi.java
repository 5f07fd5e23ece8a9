/*
 * Creates a gift by posting the request body to "gifts" and emitting the parsed response once.
 */
package app.api2;

import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface GiftApi {

    @POST("gifts")
    Single<CreateGiftResponse> createGift(@Body CreateGiftRequest request);

}
