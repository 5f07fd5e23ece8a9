/*
 * Location lookups by Retrofit: paged lists narrowed by a query map, the tag groups, and one
 * location by id.
 */
package app.api2;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

import java.util.Map;

public interface LocationsApi {

    /**
     * Each map entry becomes a query parameter, so the caller chooses the filters and paging keys.
     */
    @GET("locations")
    Single<PagedItemsListResponse<Location>> getLocations(@QueryMap Map<String, String> queryOptionsMap);

    /**
     * Sends the same request as getLocations, but its Cache-Control header stops a cache from
     * answering with a stored copy before it revalidates.
     */
    @GET("locations")
    @Headers("Cache-Control: no-cache")
    Single<PagedItemsListResponse<Location>> getLocationsNoCache(@QueryMap Map<String, String> queryOptionsMap);

    @GET("locations/taggroups")
    Single<ItemsListResponse<LocationsTagGroupApiModel>> getTagGroups();

    @GET("locations/{id}")
    Single<Location> getLocation(@Path("id") String id);
}
