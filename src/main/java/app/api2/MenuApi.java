/*
 * Fetches the menu for a tenant and location, narrowed by scenario, date and zone query
 * parameters; Retrofit leaves out any argument that is null.
 */
package app.api2;

import com.dorvono.peppersdk.model.menu.MenuV4;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.Date;

public interface MenuApi {

    @GET("menu")
    Single<MenuV4> getMenu(@Query("tenantId") String tenantId, @Query("locationId") String locationId, @Query("scenario") String scenario, @Query("date") Date date, @Query("zone") String zone);
}
