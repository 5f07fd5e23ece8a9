/*
 * Lists time slots for a tenant, location and date. The leading slash resolves the path against
 * the host root and ignores any path part of the base URL.
 */
package app.api2;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.Date;

public interface TimeSlotApi {

    @GET("/timeslots")
    Single<ItemsListResponse<TimeSlotModel>> getTimeSlots(@Query("tenantId") String tenantId, @Query("locationId") String locationId, @Query("date") Date date);

}
