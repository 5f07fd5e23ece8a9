/*
 * Fetches causes filtered by state and title; a null argument drops that query parameter from the
 * URL.
 */
package app.api2;

import com.dorvono.peppersdk.model.causes.CausesResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface CausesApi {

    @GET("causes")
    Single<CausesResponse> getCauses(@Query("state") String state, @Query("title") String title);
}
