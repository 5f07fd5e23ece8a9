/*
 * Account and profile calls for a user: login variants, registration, activation, password reset,
 * credentials, awards, actions, check-ins, active card, profile updates, deletion and a Google
 * Wallet token. Many of these share a path and differ only in headers or body, so the parameter
 * annotations decide which request the server receives. Several calls add Cache-Control headers so
 * that stored responses are not reused.
 */
package app.api2;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.RedeemAwardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.GetUserGoogleWalletTokenResponse;
import com.dorvono.peppersdk.model.users.LoginTokenRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.UserLoginGoogleSSOBody;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;
import com.dorvono.peppersdk.model.users.UserResetTokenRequest;
import com.dorvono.peppersdk.model.users.VerifiedLoginRequest;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import k.O_2;
import k.Q_2;

public interface UsersApi {

    /**
     * Login sends its credentials only in headers and has no body; the no-cache header stops a
     * cached login response from being reused.
     */
    @Headers("Cache-Control: no-cache")
    @POST("users/login")
    Single<UserLoginResponse> login(@Header("Authorization") String authorization, @Header("x-pepper-static-id") String staticId);

    /**
     * Wrapping the result in retrofit2.Response lets the caller read the status and headers. An
     * HTTP error status then arrives as a Response instead of failing the Single.
     */
    @Headers("Cache-Control: no-cache")
    @POST("users/google/sso")
    Single<retrofit2.Response<UserLoginResponse>> loginWithGoogleSso(@Header("x-pepper-static-id") String staticId, @Body @O_2 UserLoginGoogleSSOBody body);

    /**
     * Posts to the same login path as login, but with a token body and no Authorization header,
     * and completes without reading any response body.
     */
    @POST("users/login")
    Completable loginWithToken(@Header("x-pepper-static-id") String staticId, @Body LoginTokenRequest body);

    /**
     * Pairs the Authorization header used by login with a verification body on the same path.
     */
    @POST("users/login")
    Single<UserLoginResponse> verifiedLogin(@Header("Authorization") String authorization,
                                            @Header("x-pepper-static-id") String staticId,
                                            @Body VerifiedLoginRequest body);

    @POST("users")
    Single<UserRegistrationResponse> registerUser(@Body UserRegistrationRequest body);

    /**
     * Logout is a GET with the id in the path; a null device id leaves that parameter out.
     */
    @GET("users/{id}/logout")
    @Headers("Cache-Control: no-cache")
    Completable logout(@Path("id") String id, @Query("uniqueDeviceIdAndroid") @Q_2 String uniqueDeviceIdAndroid);

    @Headers("Cache-control: max-age=0")
    @GET("awards")
    Single<ItemsListResponse<Award>> getAwards(@Query("locationId") @Q_2 String locationId);

    /**
     * type.in limits the results to the listed types, and startKey and limit page through them. A
     * null startKey is left out, while the primitive int limit is always sent.
     */
    @Headers({"x-api-version: 9"})
    @GET("users/{id}/actions")
    Single<PagedItemsListResponse<Action>> getUserActions(@Path("id") String id,
                                                          @Query("type.in") @Q_2 String types,
                                                          @Query("summary") boolean summary,
                                                          @Query("startKey") @Q_2 String startKey,
                                                          @Query("limit") int limit);
    /**
     * Uses the same path and version header as getUserActions, but type.nin excludes the given
     * types instead.
     */
    @Headers({"x-api-version: 9"})
    @GET("users/{id}/actions")
    Single<PagedItemsListResponse<Action>> getUserActionsByType(@Path("id") String id,
                                                                @Query("type.nin") @Q_2 String excludedTypes,
                                                                @Query("summary") boolean summary,
                                                                @Query("startKey") @Q_2 String startKey,
                                                                @Query("limit") int limit);

    @GET("users/{id}/activeCard")
    @Headers("Cache-control: max-age=0")
    Single<Card> getActiveCard(@Path("id") String id);

    /**
     * The include list is fixed in the path, so every fetch asks for the same related data, and
     * the header makes caches revalidate.
     */
    @Headers("Cache-Control: no-cache, max-age=0")
    @GET("users/{id}?include=checkin,favouriteLocations,credentials,extended")
    Single<User> getUser(@Path("id") String id);

    /**
     * The marketing flags go as query parameters on a PUT with no body; a null flag is left out of
     * the URL.
     */
    @PUT("users/{id}")
    Completable updateMarketingPreferences(@Path("id") String id,
                                           @Query("hasAgreedToReceiveMarketing") @Nullable Boolean hasAgreedToReceiveMarketing,
                                           @Query("hasAgreedToShareData") @Nullable Boolean hasAgreedToShareData);

    @POST("users/{id}/loyalty")
    Single<User> getUserLoyalty(@Path("id") String id);

    @Headers("Cache-Control: no-cache")
    @GET("users/{id}/checkins")
    Single<CheckinListResponse> getCheckins(@Path("id") String id);

    /**
     * updateUser, updateDefaultTip and addAvatar all send a PUT to users/{id}; only the body type
     * differs, and each returns a User.
     */
    @PUT("users/{id}")
    Single<User> updateUser(@Path("id") String id, @Body UpdateUserDetailsRequest body);

    @PUT("users/{id}")
    Single<User> updateDefaultTip(@Path("id") String id, @Body UpdateUserDefaultTipRequest body);

    @PUT("awards/{awardId}")
    Completable redeemAward(@Path("awardId") String awardId, @Body RedeemAwardRequest body);

    @PUT("users/{id}")
    Single<User> addAvatar(@Path("id") String id, @Body AddAvatarRequest body);

    /**
     * Both deletion flags are optional query parameters, and a null flag is left out of the URL.
     */
    @DELETE("users/{id}")
    @Headers("Cache-Control: no-cache")
    Completable deleteUser(@Path("id") String id, @Query("deleteLoyaltyAccount") @Q_2 Boolean deleteLoyaltyAccount, @Query("deletePosAccount") @Q_2 Boolean deletePosAccount);

    @POST("credentials")
    Single<UserCredential> addCredential(@Body AddCredentialRequest request);

    /**
     * Verification posts to the path of one credential, given by its id.
     */
    @POST("credentials/{id}/verification")
    Completable verifyCredential(@Path("id") String id, @Body VerifyAdditionalRequestBody body);

    /**
     * sendResetToken and resetPassword share users/reset and are told apart by body type; only
     * resetPassword returns a login response.
     */
    @POST("users/reset")
    Completable sendResetToken(@Header("x-pepper-static-id") String staticId, @Body UserResetTokenRequest body);

    @POST("users/reset")
    Single<UserLoginResponse> resetPassword(@Header("x-pepper-static-id") String staticId, @Body UserPasswordResetRequest body);

    /**
     * resendActivation and activateUser share users/activate and are told apart by body type.
     */
    @POST("users/activate")
    Completable resendActivation(@Body UserResendActivationRequest request);

    @POST("users/activate")
    Single<UserActivateResponse> activateUser(@Body UserActivateRequest body);

    @POST("users/{userId}/wallets/google")
    @Headers("Cache-Control: no-cache")
    Single<GetUserGoogleWalletTokenResponse> getGoogleWalletToken(@Path("userId") String userId);
}
