/*
 * Declares Retrofit GET calls that fetch app layout screens, single modules and localization
 * strings for a tenant. Each call returns an RxJava Single that emits one parsed body or an error.
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * part of the base URL.
 */
package app.api2;

import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.Screens;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import k.O_2;
import k.Q_2;

public interface AppLayoutApi {

    @GET("/appmodules/{moduleId}")
    Single<Module> getModule(@Path("moduleId") @O_2 String moduleId,
                             @Query("tenantId") @O_2 String tenantId,
                             @Query("locationId") @Q_2 String locationId);

    @GET("/applayouts")
    Single<List<Screens>> getLayouts(@Query("tenantId") @O_2 String tenantId);

    @GET("/apps/localization")
    Single<Map<String, String>> getLocalization(@Query("tenantId") @O_2 String tenantId);

    @GET("/applayouts/{layoutId}")
    Single<Screens> getLayout(@Path("layoutId") @O_2 String layoutId, @Query("tenantId") @O_2 String tenantId);

    @GET("/applayouts/active")
    Single<Screens> getActiveLayout(@Query("tenantId") @O_2 String tenantId);
}
