/*
 * Check-in posts a new record and returns it, while check-out sends a PUT to an existing check-in,
 * addressed by id.
 */
package app.api2;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CheckinApi {

    /**
     * The id is placed in the path, so Retrofit throws before sending anything if it is null.
     */
    @PUT("checkins/{id}")
    Completable checkOut(@Path("id") String id, @Body CheckOutRequest body);

    @POST("checkins")
    Single<CheckIn> checkIn(@Body CheckinRequest request);

}
