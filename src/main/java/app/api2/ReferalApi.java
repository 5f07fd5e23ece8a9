/*
 * createReferal and claimReferal both take an untyped Object body, so the converter configured on
 * Retrofit serializes whatever object the caller passes.
 */
package app.api2;

import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface ReferalApi {

    @POST("referals")
    Single<CreateReferalResponse> createReferal(@Body Object body);

    @PUT("referals/{code}")
    Single<ClaimReferalResponse> claimReferal(@Path("code") String code, @Body Object body);

}
