package app.api2;

import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.Screens;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and ignores any
 * path in the base URL.
 */
public interface AppLayoutApi {

    /**
     * A null locationId is omitted from the query string.
     */
    @GET("/appmodules/{moduleId}")
    Single<Module> getModule(@Path("moduleId") @NonNull String moduleId,
                             @Query("tenantId") @NonNull String tenantId,
                             @Query("locationId") @Nullable String locationId);

    @GET("/applayouts")
    Single<List<Screens>> getLayouts(@Query("tenantId") @NonNull String tenantId);

    @GET("/apps/localization")
    Single<Map<String, String>> getLocalization(@Query("tenantId") @NonNull String tenantId);

    @GET("/applayouts/{layoutId}")
    Single<Screens> getLayout(@Path("layoutId") @NonNull String layoutId, @Query("tenantId") @NonNull String tenantId);

    @GET("/applayouts/active")
    Single<Screens> getActiveLayout(@Query("tenantId") @NonNull String tenantId);
}
