/*
 * Reads TenantSettings either for one location, given its id in the path, or from the fixed
 * "locations/common" path, with tenantId sent as a query parameter.
 */
package app.api2;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface SettingsApi {

    @GET("locations/{locationId}/settings")
    Single<TenantSettings> getLocationSettings(@Path("locationId") String locationId, @Query("tenantId") String tenantId);

    @GET("locations/common/settings")
    Single<TenantSettings> getCommonSettings(@Query("tenantId") String tenantId);
}
