/*
 * Fetches the app version information from "apps/versions" as a single response.
 */
package app.api2;

import com.dorvono.peppersdk.model.version.VersioningResponse;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface VersionApi {

    @GET("apps/versions")
    Single<VersioningResponse> getVersions();

}
