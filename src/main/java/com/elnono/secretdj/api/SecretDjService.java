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

import hh.f_2;
import hh.t_2;

interface SecretDjService {

    @f_2("createuser")
    Call<CreateUserResponse> createUser(@t_2("firstname") String firstName,
                                        @t_2("lastname") String lastName,
                                        @t_2("screenname") String screenName,
                                        @t_2("password") String passwordHash,
                                        @t_2("email") String email,
                                        @t_2("testuser") Integer testUser
    );

    @f_2("musicselection")
    Call<MusicDigestResponse> getSongsForJukebox(@t_2("user") String userId,
                                                 @t_2("venue") String venueId,
                                                 @t_2(value = "sig", encoded = true) String sig,
                                                 @t_2("item") int item,
                                                 @t_2("type") int type,
                                                 @t_2("offset") int offset,
                                                 @t_2("numentries") int numEntries
    );

    @f_2("userdetails")
    Call<GetUserDetailsResponse> getUserDetails(@t_2("user") String userId,
                                                @t_2(value = "sig", encoded = true) String sig
    );

    @f_2("playhistory")
    Call<PlayHistoryResponse> getVenuePlayHistory(@t_2("user") String userId,
                                                  @t_2("venue") String venueId,
                                                  @t_2(value = "sig", encoded = true) String sig,
                                                  @t_2("numentries") @Nullable Integer numEntries
    );

    @f_2("musicdigest")
    Call<MusicDigestResponse> musicDigest(@t_2("user") String userId,
                                          @t_2("venue") String venueId,
                                          @t_2("hash") String hash,
                                          @t_2(value = "sig", encoded = true) String sig);

    @f_2("musicselection")
    Call<MusicSelectionResponse> musicSelection(@t_2("user") String userId,
                                                @t_2("venue") String venueId,
                                                @t_2(value = "sig", encoded = true) String sig,
                                                @t_2("hash") String hash,
                                                @t_2("coords") String coords,
                                                @t_2("appmask") String appMask
    );

    @f_2("placesnearby")
    Call<PlacesNearbyResponse> placesNearby(@t_2("user") String userId,
                                            @t_2(value = "sig", encoded = true) String sig,
                                            @t_2("coords") @Nullable String coords,
                                            @t_2("appmask") @Nullable String appMask);

    @f_2("requestsong")
    Call<RequestSongResponse> requestSong(@t_2("user") String userId,
                                          @t_2("venue") String venueId,
                                          @t_2(value = "sig", encoded = true) String sig,
                                          @t_2("coords") String coords,
                                          @t_2("songid") String songId);

    @f_2("signin")
    Call<SignInResponse> signIn(@t_2("screenname") String screenName,
                                @t_2("password") String passwordHash);

    @f_2("venuedetails")
    Call<VenueDetailsResponse> venueDetails(@t_2("user") String userId,
                                            @t_2("venue") String venueId,
                                            @t_2(value = "sig", encoded = true) String sig,
                                            @t_2("coords") String coords,
                                            @t_2("appmask") String appMask);
}
