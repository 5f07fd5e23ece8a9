/*
 * Declares the SecretDj HTTP API for Retrofit: every endpoint is a GET whose arguments become
 * query parameters on a path resolved against the base URL set in SecretDj. createuser and signin
 * carry no user id or sig; every other call sends both. SecretDj creates the implementation and
 * wraps each signed call's callback.
 */
package com.elnono.secretdj.api;

import androidx.annotation.Nullable;

import com.elnono.secretdj.api.model.createuser.CreateUserResponse;
import com.elnono.secretdj.api.model.getuserdetails.GetUserDetailsResponse;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.api.model.musicselection.MusicSelectionResponse;
import com.elnono.secretdj.api.model.placesnearby.PlacesNearbyResponse;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;
import com.elnono.secretdj.api.model.signin.SignInResponse;
import com.elnono.secretdj.api.model.venuedetails.VenueDetailsResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface SecretDjService {

    /**
     * The password parameter receives the hex SHA-1 hash, not the plain password; a null testuser
     * is left out of the URL.
     */
    @GET("createuser")
    Call<CreateUserResponse> createUser(@Query("firstname") String firstName,
                                        @Query("lastname") String lastName,
                                        @Query("screenname") String screenName,
                                        @Query("password") String passwordHash,
                                        @Query("email") String email,
                                        @Query("testuser") Integer testUser
    );

    /**
     * Shares the musicselection path with musicSelection but sends item, type, offset and
     * numentries instead of hash, coords and appmask, and parses the reply as MusicDigestResponse.
     */
    @GET("musicselection")
    Call<MusicDigestResponse> getSongsForJukebox(@Query("user") String userId,
                                                 @Query("venue") String venueId,
                                                 @Query(value = "sig", encoded = true) String sig,
                                                 @Query("item") int item,
                                                 @Query("type") int type,
                                                 @Query("offset") int offset,
                                                 @Query("numentries") int numEntries
    );

    /**
     * On every signed call, encoded = true passes sig unchanged, so the escapes added by
     * Uri.encode are not escaped again; a null sig leaves the parameter out, giving SecretDj's
     * interceptor nothing to replace.
     */
    @GET("userdetails")
    Call<GetUserDetailsResponse> getUserDetails(@Query("user") String userId,
                                                @Query(value = "sig", encoded = true) String sig
    );

    /**
     * numentries is optional because Retrofit drops a null value.
     */
    @GET("playhistory")
    Call<PlayHistoryResponse> getVenuePlayHistory(@Query("user") String userId,
                                                  @Query("venue") String venueId,
                                                  @Query(value = "sig", encoded = true) String sig,
                                                  @Query("numentries") @Nullable Integer numEntries
    );

    /**
     * The sig position differs from the other calls, which does not matter to the interceptor
     * because it looks the parameter up by name.
     */
    @GET("musicdigest")
    Call<MusicDigestResponse> musicDigest(@Query("user") String userId,
                                          @Query("venue") String venueId,
                                          @Query("hash") String hash,
                                          @Query(value = "sig", encoded = true) String sig);

    /**
     * coords is the "latitude%longitude" string built by SecretDj.createCoordinates.
     */
    @GET("musicselection")
    Call<MusicSelectionResponse> musicSelection(@Query("user") String userId,
                                                @Query("venue") String venueId,
                                                @Query(value = "sig", encoded = true) String sig,
                                                @Query("hash") String hash,
                                                @Query("coords") String coords,
                                                @Query("appmask") String appMask
    );

    /**
     * Either coords or appmask may be null and is then left out of the request.
     */
    @GET("placesnearby")
    Call<PlacesNearbyResponse> placesNearby(@Query("user") String userId,
                                            @Query(value = "sig", encoded = true) String sig,
                                            @Query("coords") @Nullable String coords,
                                            @Query("appmask") @Nullable String appMask);

    @GET("requestsong")
    Call<RequestSongResponse> requestSong(@Query("user") String userId,
                                          @Query("venue") String venueId,
                                          @Query(value = "sig", encoded = true) String sig,
                                          @Query("coords") String coords,
                                          @Query("songid") String songId);

    /**
     * The reply supplies the userId and the token from which every later sig is derived.
     */
    @GET("signin")
    Call<SignInResponse> signIn(@Query("screenname") String screenName,
                                @Query("password") String passwordHash);

    @GET("venuedetails")
    Call<VenueDetailsResponse> venueDetails(@Query("user") String userId,
                                            @Query("venue") String venueId,
                                            @Query(value = "sig", encoded = true) String sig,
                                            @Query("coords") String coords,
                                            @Query("appmask") String appMask);
}
