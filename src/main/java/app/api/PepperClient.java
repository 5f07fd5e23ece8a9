/*
 * Wraps a single ApiClient as a facade over the app's backend: most instance methods get a service
 * object from createService, send one request and return an RxJava Single or Completable with the
 * shared RxSchedulers transformer applied. Callers must run initialise once to store the client in
 * the static instance field, and the static helpers for cache, base URL, API key, token and
 * headers all reach the ApiClient through that field. Order changes are passed through
 * OperationUtils with getOperationResult, and with getOrder where an order comes back, so callers
 * receive either the resulting order or just completion. Some responses are reshaped on the way
 * out: list wrappers are reduced to their items, tag groups become LocationGroup objects, bitmaps
 * are JPEG-compressed and Base64-encoded before upload, and a 409 from claiming items becomes a
 * ClaimError.
 */
package app.api;

import okhttp3.OkHttpClient;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import app.api2.AppLayoutApi;
import app.api2.CardsApi;
import app.api2.CausesApi;
import app.api2.CheckinApi;
import app.api2.GiftApi;
import app.api2.LocationsApi;
import app.api2.MenuApi;
import app.api2.OrdersApi;
import app.api2.ReferalApi;
import app.api2.SettingsApi;
import app.api2.StampsApi;
import app.api2.TimeSlotApi;
import app.api2.UsersApi;
import app.api2.VersionApi;
import app.api2.VouchersApi;
import app.locations.model.LocationGroup;
import app.menu.MenuTransformer;
import app.network.ApiClient;
import rx.RxSchedulers;
import app.util.AuthUtils;

import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse;
import com.dorvono.peppersdk.model.api.ResendReceiptRequest;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.RedeemAwardRequest;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.CardSetupResponse;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.causes.CausesResponse;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.error.ClaimError;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;
import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.model.order.OrderCalculationRequest;
import com.dorvono.peppersdk.model.order.OrderPaymentBlock;
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Adjustment;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;
import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo;
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.GetUserGoogleWalletTokenResponse;
import com.dorvono.peppersdk.model.users.LoginTokenRequest;
import com.dorvono.peppersdk.model.users.Tip;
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
import com.dorvono.peppersdk.model.version.VersioningResponse;
import com.dorvono.peppersdk.model.view.Screens;
import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;
import com.dorvono.peppersdk.utils.OperationUtils;

import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import k.O_2;
import k.Q_2;

import ordering.journey.OrderJourney;

import retrofit2.HttpException;

public class PepperClient {

    /**
     * Built by the constructor and never reassigned; the static helpers reach it only through
     * instance, so they act on whichever client initialise stored, not on other objects of this
     * class.
     */
    public final ApiClient client;

    /**
     * Only builds the ApiClient and does not store itself in instance, so a client made here
     * directly is not what getInstance returns, and isInitialized reports false for it.
     */
    public PepperClient(String baseUrl, File cacheDirectory, long cacheSize) {
        client = new ApiClient(baseUrl, cacheDirectory, cacheSize);
    }

    public static void removeCache( String cacheUrl) {
        // The guard runs before the delegate call, so an uninitialised client fails with
        // IllegalStateException rather than a NullPointerException on instance.
        checkInitialised();
        instance.client.removeCache(cacheUrl);
    }

    /**
     * Pairs with getHeader: both pass the same key straight to the stored instance's ApiClient.
     */
    public static void setHeader(@O_2 final ApiClient.BasePresenter key, @Q_2 final String value) {
        instance.client.setHeader(key, value);
    }

    public static void setBaseUrl(final String baseUrl) {
        // The guard comes before the null test, so with no instance the caller gets
        // IllegalStateException even when baseUrl is also null.
        checkInitialised();
        // A null URL is rejected here with IllegalArgumentException and never reaches ApiClient.
        if (baseUrl == null) {
            throw new IllegalArgumentException("The url cannot be null");
        }
        instance.client.setBaseUrl(baseUrl);
    }

    public static void setApiKey(final String method) {
        instance.client.setApiKey(method);
    }

    /**
     * Holds the client created by initialise and stays null until then; initialise refuses to
     * replace it, and checkInitialised throws while it is null.
     */
    public static PepperClient instance;

    public static PepperClient getInstance() {
        checkInitialised();
        return instance;
    }

    @Q_2
    public static String getHeader(@O_2 final ApiClient.BasePresenter key) {
        return instance.client.getHeader(key);
    }

    public static String getToken() {
        checkInitialised();
        return instance.client.getToken();
    }

    /**
     * Must be called once, before any guarded static accessor. A second call throws
     * IllegalStateException even with identical arguments, and the first instance stays in place.
     */
    public static PepperClient initialise(String baseUrl, File cacheDirectory, long cacheSize) {
        if (instance != null) {
            throw new IllegalStateException("Instance already initialized");
        }
        instance = new PepperClient(baseUrl, cacheDirectory, cacheSize);
        return instance;
    }

    /**
     * The guard shared by getInstance, getToken, removeCache and setBaseUrl. It only checks for
     * null and does not compare against any particular client.
     */
    public static void checkInitialised() {
        if (instance == null) {
            throw new IllegalStateException("You must first call initialise, before trying to access the instance");
        }
    }

    /**
     * Wraps devicePublicKey in a PaymentClientTokenRequest for the cards service; the token
     * arrives as the Single's value after the shared transformer.
     */
    public Single<ClientToken> getPaymentClientToken( final String devicePublicKey) {
        return createService(CardsApi.class)
                .createClientToken(new PaymentClientTokenRequest(devicePublicKey))
                .compose(RxSchedulers.<ClientToken>getSingleTransformer());
    }

    /**
     * Compresses the image to JPEG at quality 70 (on a 0 to 100 scale) into memory, then
     * Base64-encodes the bytes. Base64.DEFAULT pads the output and wraps it with line breaks. For
     * example, 3000 JPEG bytes become 4000 Base64 characters before the breaks are added. It is
     * declared to throw Exception so it can run inside fromCallable.
     */
    public static String encodeBitmapToBase64(Bitmap image) throws Exception {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public Single<User> uploadAvatar(@O_2 Bitmap bitmap, String userId) {
        // fromCallable defers compression until subscription, so the encoding runs inside the
        // chain, and any exception it throws arrives as an error of the returned Single rather
        // than being thrown to the caller. The encoded string then feeds postAvatar through
        // flatMap.
        return Single.fromCallable(() -> encodeBitmapToBase64(bitmap))
                .flatMap(encodedImage -> postAvatar(userId, encodedImage))
                .compose(RxSchedulers.<User>getSingleTransformer());
    }

    /**
     * Declared to throw Exception so it can serve as the flatMap function in uploadAvatar. It
     * applies no scheduler transformer itself, because uploadAvatar adds one to the whole chain.
     */
    public final SingleSource<User> postAvatar(String userId, String encodedImage) throws Exception {
        return createService(UsersApi.class).addAvatar(userId, new AddAvatarRequest(encodedImage));
    }

    public Single<Card> addCard(AddCardRequest request) {
        return createService(CardsApi.class)
                .addCard(request)
                .compose(RxSchedulers.<Card>getSingleTransformer());
    }

    // A 409 response carries the conflicting order in its body; it is surfaced as a ClaimError.
    public static SingleSource<OrderV4> mapConflictError( Throwable error) throws Exception {
        // An error that is not an HttpException, or is one with a code other than 409, is passed
        // on unchanged by the final return.
        if (error instanceof HttpException) {
            if (((HttpException) error).code() == HttpURLConnection.HTTP_CONFLICT) {
                try {
                    // Reads the raw error body and parses it as an OrderV4 with the ApiClient's
                    // shared Gson. string() consumes the OkHttp body, so it cannot be read again
                    // from this exception. The ClaimError keeps the HTTP code and message
                    // alongside the parsed order.
                    OrderV4 order = ApiClient.getGson().fromJson(((HttpException) error).response().errorBody().string(), OrderV4.class);
                    return Single.error(new ClaimError(((HttpException) error).code(), ((HttpException) error).message(), order));
                } catch (Exception e) {
                    // If reading or parsing the body fails, the original HttpException is
                    // re-emitted, so callers still see the 409 rather than the parsing failure.
                    return Single.error(error);
                }
            }
        }
        return Single.error(error);
    }

    public Single<TenantSettings> getTenantSettings(@O_2 String tenantId) {
        return createService(SettingsApi.class)
                .getCommonSettings(tenantId)
                .compose(RxSchedulers.<TenantSettings>getSingleTransformer());
    }

    public Single<TenantSettings> getTenantSettingsFor(@O_2 String tenantId, @O_2 String locationId) {
        // The service method takes locationId first and tenantId second, the reverse of this
        // method's parameter order.
        return createService(SettingsApi.class)
                .getLocationSettings(locationId, tenantId)
                .compose(RxSchedulers.<TenantSettings>getSingleTransformer());
    }

    public Single<Location> getLocation( String locationId) {
        return createService(LocationsApi.class)
                .getLocation(locationId)
                .compose(RxSchedulers.<Location>getSingleTransformer());
    }

    public Single<PagedItemsListResponse<Location>> searchLocations( Map<String,String> options) {
        return createService(LocationsApi.class)
                .getLocations(options)
                .compose(RxSchedulers.<PagedItemsListResponse<Location>>getSingleTransformer());
    }

    public Single<List<TimeSlotModel>> listTimeSlots( @O_2 String tenantId, @O_2 String locationId,  @O_2 Date day) {
        // Unwraps the response with getItems, so callers receive just the list of slots for that
        // day.
        return createService(TimeSlotApi.class).getTimeSlots(tenantId, locationId, day)
                .map(ItemsListResponse::getItems)
                .compose(RxSchedulers.<List<TimeSlotModel>>getSingleTransformer());
    }

    public Single<List<Location>> listFavouriteLocations() {
        // favourites=true is the only query parameter. getLocationsNoCache is called instead of
        // the getLocations used by searchLocations, and the paged wrapper is reduced to its items.
        Map<String, String> extraParams = new HashMap<String, String>();
        extraParams.put("favourites", "true");
        return createService(LocationsApi.class).getLocationsNoCache(extraParams)
                .map(PagedItemsListResponse::getItems)
                .compose(RxSchedulers.<List<Location>>getSingleTransformer());
    }

    /**
     * Maps each API model to a LocationGroup in the same order, copying id, name, match-all flag
     * and sort. The tag map's values are copied into a new list whose order follows the map's
     * iteration order, and the keys are dropped. An empty items list gives an empty result. It is
     * declared to throw Exception so it fits map in listLocations.
     */
    public static List<LocationGroup> toTagGroups(ItemsListResponse<LocationsTagGroupApiModel> apiModels) throws Exception {
        List<LocationsTagGroupApiModel> models = apiModels.getItems();
        List<LocationGroup> groups = new ArrayList<>(models.size());
        for (LocationsTagGroupApiModel apiModel : models) {
            groups.add(new LocationGroup(apiModel.getId(), apiModel.getName(), apiModel.isMatchAll(), apiModel.getSort(), new ArrayList<>(apiModel.getTags().values())));
        }
        return groups;
    }

    public Single<List<LocationGroup>> listLocations() {
        // Fetches tag groups, not individual locations, and converts them with toTagGroups.
        return createService(LocationsApi.class).getTagGroups()
                .map(response -> toTagGroups(response))
                .compose(RxSchedulers.<List<LocationGroup>>getSingleTransformer());
    }

    @O_2
    public final <T> T createService(@O_2 Class<T> serviceClass) {
        // Every request method obtains its service through this delegate to this object's own
        // ApiClient, so instance methods use this object's client rather than the static instance.
        return client.createService(serviceClass);
    }

    public Single<List<Award>> listAwards( @Q_2 String locationId) {
        return createService(UsersApi.class)
                .getAwards(locationId)
                .map(ItemsListResponse::getItems)
                .compose(RxSchedulers.<List<Award>>getSingleTransformer());
    }

    /**
     * awardId is wrapped in a RedeemAwardRequest, while locationId goes to the service as a
     * separate argument.
     */
    public Completable redeemAward( String locationId, int awardId) {
        return createService(UsersApi.class)
                .redeemAward(locationId, new RedeemAwardRequest(awardId))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<VouchersResponse> redeemVoucher(String userId, String voucherCode) {
        return createService(VouchersApi.class).redeemVoucher(new RedeemVoucherRequest(voucherCode))
                .compose(RxSchedulers.<VouchersResponse>getSingleTransformer());
    }

    public Single<LoyaltyBalanceResponse> getLoyaltyBalance( @Q_2 String locationId) {
        return createService(StampsApi.class).getLoyaltyBalance(locationId)
                .compose(RxSchedulers.<LoyaltyBalanceResponse>getSingleTransformer());
    }

    public Single<ApplyStampCardEffectResponse> applyStampEffect(@O_2 String locationId, @O_2 String effectId, int cardId, String nonce ) {
        // The request constructor takes locationId, nonce, effectId, cardId in that order, which
        // differs from this method's parameter order.
        return createService(StampsApi.class).applyStampCardEffect(new ApplyStampCardEffectRequest(locationId, nonce, effectId, cardId))
                .compose(RxSchedulers.<ApplyStampCardEffectResponse>getSingleTransformer());
    }

    public Single<CreateStampNonceResponse> createStampNonce() {
        return createService(StampsApi.class).createStampNonce()
                .compose(RxSchedulers.<CreateStampNonceResponse>getSingleTransformer());
    }

    public Completable resendReceipt( @O_2 String stampEffectId, @Q_2 String email) {
        return createService(StampsApi.class).resendReceipt(new ResendReceiptRequest(stampEffectId, email))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Completable linkCredential(@O_2 String userId, @Q_2 String token) {
        return createService(UsersApi.class).logout(userId, token)
                .compose(RxSchedulers.getCompletableTransformer())
                ;
    }

    public Completable updateMarketingPreferences(String marketingPreferenceChronicleId, @Q_2 Boolean marketingPreference, @Q_2 Boolean orderingMarketingPreference) {
        return createService(UsersApi.class).updateMarketingPreferences(marketingPreferenceChronicleId, marketingPreference, orderingMarketingPreference)
                .compose(RxSchedulers.getCompletableTransformer())
        ;
    }

    public Single<User> getUser( String userId) {
        return createService(UsersApi.class).getUser(userId).compose(RxSchedulers.<User>getSingleTransformer());
    }

    public Single<User> getUserDetails( @O_2 String userId) {
        // Calls the loyalty endpoint for userId and emits its result as a User.
        return createService(UsersApi.class).getUserLoyalty(userId).compose(RxSchedulers.<User>getSingleTransformer());
    }

    public Single<Map<String, String>> getLocationSettingsPlaceholder( @O_2 String tenant) {
        return createService(AppLayoutApi.class).getLocalization(tenant).compose(RxSchedulers.<Map<String, String>>getSingleTransformer());
    }

    public Single<Screens> getScreen( String screensId) {
        return createService(AppLayoutApi.class).getActiveLayout(screensId).compose(RxSchedulers.<Screens>getSingleTransformer());
    }

    public Single<Screens> getLayout( String screenId, String tenantId) {
        // The service method takes tenantId before screenId, the reverse of this method's
        // parameters.
        return createService(AppLayoutApi.class).getLayout(tenantId, screenId).compose(RxSchedulers.<Screens>getSingleTransformer());
    }

    public Single<List<Screens>> getScreens( String tenantId) {
        return createService(AppLayoutApi.class).getLayouts(tenantId).compose(RxSchedulers.<List<Screens>>getSingleTransformer());
    }

    public Single<UserCredential> addCredentialByEmail( String email, boolean marketingConsent) {
        return createService(UsersApi.class).addCredential(AddCredentialRequest.createEmailCredential(email, marketingConsent))
                .compose(RxSchedulers.<UserCredential>getSingleTransformer());
    }

    public Single<UserCredential> addCredential( String email, boolean marketingConsent) {
        return createService(UsersApi.class).addCredential(AddCredentialRequest.createMobileCredential(email, marketingConsent))
                .compose(RxSchedulers.<UserCredential>getSingleTransformer());
    }

    public Completable verifyAdditional( String userId, String code) {
        return createService(UsersApi.class).verifyCredential(userId, new VerifyAdditionalRequestBody(code))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<Card> getCard( @O_2 String userId) {
        return createService(UsersApi.class).getActiveCard(userId).compose(RxSchedulers.<Card>getSingleTransformer());
    }

    public Completable resendActivation( String email) {
        return createService(UsersApi.class).resendActivation(new UserResendActivationRequest(email))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Completable deleteCard( @O_2 String cardId) {
        return createService(CardsApi.class).deleteCard(cardId)
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<UserLoginResponse> loginWithCredentials( @O_2 String email, @O_2 String password, @O_2 String tenant) {
        // AuthUtils.basicCredentials combines email and password into one credentials value, which
        // is sent along with the tenant.
        return createService(UsersApi.class).login(AuthUtils.basicCredentials(email, password), tenant)
                .compose(RxSchedulers.<UserLoginResponse>getSingleTransformer());
    }

    public Single<UserLoginResponse> verifyLogin( @O_2 String tenant, @O_2 String sessionId, @O_2 String userId, @O_2 String code) {
        // Here tenant and sessionId form the credential pair, in place of email and password;
        // userId goes separately and the verification code travels in the request body.
        return createService(UsersApi.class).verifiedLogin(AuthUtils.basicCredentials(tenant, sessionId), userId, new VerifiedLoginRequest(code))
                .compose(RxSchedulers.<UserLoginResponse>getSingleTransformer());
    }

    public Single<CardSetupResponse> getCardSetup() {
        return createService(CardsApi.class).setupCards()
                .compose(RxSchedulers.<CardSetupResponse>getSingleTransformer());
    }

    public Single<List<OrderV4>> listOrders(@Q_2 Boolean active, @Q_2 OrderJourney[] journeys,
                                            @Q_2 String ocLocationId, @Q_2 Integer limit

    ) {
        // A null journeys array sends a null parameter. Otherwise each journey's string form is
        // joined with commas, so an array of two journeys yields one string with a single comma
        // between them. A null limit is passed through unchanged.
        return createService(OrdersApi.class).getOpenOrders(active,
                journeys == null ? null : TextUtils.join(",", journeys),
                ocLocationId, limit)
                .map(ItemsListResponse::getItems)
                .compose(RxSchedulers.<List<OrderV4>>getSingleTransformer());
    }

    public Single<MenuV4> getMenu(String locationId, String journeyId, OrderJourney type, Date time, String orderId) {
        // type must be non-null because its getValue() is sent. MenuTransformer is composed after
        // the scheduler transformer, so it handles the emitted MenuV4 before any subscriber does.
        return createService(MenuApi.class).getMenu(locationId, journeyId, type.getValue(), time, orderId)
                .compose(RxSchedulers.<MenuV4>getSingleTransformer())
                .compose(new MenuTransformer());
    }

    public Single<com.dorvono.peppersdk.model.view.Module> getModule( String routeName, String moduleRoute, @Q_2 String locationId) {
        // The service takes moduleRoute before routeName, the reverse of this method's parameter
        // order.
        return createService(AppLayoutApi.class).getModule(moduleRoute, routeName, locationId)
                .compose(RxSchedulers.<com.dorvono.peppersdk.model.view.Module>getSingleTransformer());
    }

    public Single<CausesResponse> getCauses() {
        return fetchCauses(null, null);
    }

    public Single<CausesResponse> fetchCauses( String tenantId, String locationId) {
        return createService(CausesApi.class).getCauses(tenantId, locationId)
                .compose(RxSchedulers.<CausesResponse>getSingleTransformer());
    }

    public Single<CheckinListResponse> listCheckins( String userId) {
        return createService(UsersApi.class).getCheckins(userId).compose(RxSchedulers.<CheckinListResponse>getSingleTransformer());
    }

    public Single<VersioningResponse> getVersioning() {
        return createService(VersionApi.class).getVersions()
                .compose(RxSchedulers.<VersioningResponse>getSingleTransformer());
    }

    public Single<ClaimReferalResponse> claimReferral(String referralCode) {
        // The body argument is a bare new Object(), so only referralCode carries data;
        // createReferral below does the same with no arguments at all.
        return createService(ReferalApi.class).claimReferal(referralCode, new Object())
                .compose(RxSchedulers.<ClaimReferalResponse>getSingleTransformer());
    }

    public Single<CreateReferalResponse> createReferral() {
        return createService(ReferalApi.class).createReferal(new Object())
                .compose(RxSchedulers.<CreateReferalResponse>getSingleTransformer());
    }

    public Single<Response<UserLoginResponse>> loginWithGoogle( @O_2 String clientCode, @O_2 String idToken) {
        // getSingleResponseTransformer is used so the caller gets the retrofit Response with its
        // status and headers, not just the parsed body.
        return createService(UsersApi.class).loginWithGoogleSso(clientCode, new UserLoginGoogleSSOBody(idToken))
                .compose(RxSchedulers.getSingleResponseTransformer());
    }

    public Completable requestLoginToken( @O_2 String accessToken, @O_2 String userId) {
        return createService(UsersApi.class).loginWithToken(userId, new LoginTokenRequest(accessToken))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<User> updateUserDetails( UpdateUserDetailsRequest request, String userId) {
        return createService(UsersApi.class).updateUser(userId, request)
                .compose(RxSchedulers.<User>getSingleTransformer());
    }

    public Single<User> updateUserDetailsFor( String token, String userId) {
        // Sends an update request built by withGcmDeviceToken from the token, instead of a full
        // UpdateUserDetailsRequest from the caller.
        return createService(UsersApi.class).updateUser(userId, UpdateUserDetailsRequest.withGcmDeviceToken(token))
                .compose(RxSchedulers.<User>getSingleTransformer());
    }

    public Single<User> updateDefaultTip( @O_2 Tip tip, @O_2 String userId) {
        return createService(UsersApi.class).updateDefaultTip(userId, new UpdateUserDefaultTipRequest(tip))
                .compose(RxSchedulers.<User>getSingleTransformer());
    }

    public Completable requestPasswordToken( String email, String tenant) {
        return createService(UsersApi.class).sendResetToken(tenant, new UserResetTokenRequest(email))
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<UserActivateResponse> activateUser( String token, String password) {
        return createService(UsersApi.class).activateUser(new UserActivateRequest(token, password))
                .compose(RxSchedulers.<UserActivateResponse>getSingleTransformer());
    }

    public Single<UserRegistrationResponse> registerUser( String email, String password, List<Credential> credentials, boolean eula, boolean extendedMarketingConsent,
                                                          @Q_2 String localisationOverride, @Q_2 String tenantId) {
        return createService(UsersApi.class).registerUser(
                new UserRegistrationRequest(email, password, credentials, eula, extendedMarketingConsent, localisationOverride, tenantId))
                .compose(RxSchedulers.<UserRegistrationResponse>getSingleTransformer());
    }

    public Single<UserLoginResponse> resetPassword( String firstToken, String secondToken, String password, String userId) {
        return createService(UsersApi.class).resetPassword(userId, new UserPasswordResetRequest(firstToken, secondToken, password))
                .compose(RxSchedulers.<UserLoginResponse>getSingleTransformer());
    }

    public Single<PagedItemsListResponse<Action>> listActions(String userId, @Q_2 List<Action.ActionType> actionType, boolean system,
                                                              @Q_2 String locationId, int limit) {
        // A null list requests every ActionType value, joined by commas. The page size is capped
        // at 100, so a limit of 250 sends 100 while a limit of 20 sends 20.
        String joinActionTypes = TextUtils.join(",", actionType == null ? Arrays.asList(Action.ActionType.values()) : actionType);
        return createService(UsersApi.class).getUserActions(userId, joinActionTypes, system, locationId, Math.min(100, limit))
                .compose(RxSchedulers.<PagedItemsListResponse<Action>>getSingleTransformer());
    }

    public Single<PagedItemsListResponse<Action>> searchActions(String userId, @Q_2 List<Action.ActionType> actionType, boolean system,
                                                                @Q_2 String locationId, int limit) {
        // Unlike listActions, a null list is sent as null rather than expanded to all types; the
        // same cap of 100 applies to limit.
        String joinActionTypes = actionType != null ? TextUtils.join(",", actionType) : null;
        return createService(UsersApi.class).getUserActionsByType(userId, joinActionTypes, system, locationId, Math.min(100, limit))
                .compose(RxSchedulers.<PagedItemsListResponse<Action>>getSingleTransformer());
    }

    @org.jetbrains.annotations.NotNull
    public Single<GetUserGoogleWalletTokenResponse> getGoogleWalletToken( @O_2 String userId) {
        return createService(UsersApi.class).getGoogleWalletToken(userId)
                .compose(RxSchedulers.<GetUserGoogleWalletTokenResponse>getSingleTransformer());
    }

    public Single<OrderV4> getOrder( String orderId) {
        return createService(OrdersApi.class).getOrder(orderId)
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<GiftCardDataResponse> getGiftCardData( @O_2 String orderId, @O_2 String giftCard, @O_2 String pin) {
        return createService(OrdersApi.class).getGiftCardData(orderId, giftCard, pin)
                .compose(RxSchedulers.<GiftCardDataResponse>getSingleTransformer());
    }

    public Single<OrderV4> getOrderCheckoutInfo( @O_2 String walletId, @Q_2 List<OrderRequestAdjustment> adjustments, @Q_2 Integer ocCovers,
                                                 @Q_2 List<Long> paymentIds) {
        // The wallet id goes as its own argument, while adjustments, covers and payment ids travel
        // together in the body, and each may be null.
        return createService(OrdersApi.class)
                .getOrderCheckout(walletId, new GetOrderCheckoutInfo(adjustments, ocCovers, paymentIds))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OperationResult> getOperationResult( String operationId) {
        return createService(OrdersApi.class).getOperation(operationId)
                .compose(RxSchedulers.<OperationResult>getSingleTransformer());
    }

    public Single<WorldpayDeviceDataCollectionInfo> getWorldpayDeviceDataCollectionInfo() {
        return createService(OrdersApi.class).getWorldpayDeviceData()
                .compose(RxSchedulers.<WorldpayDeviceDataCollectionInfo>getSingleTransformer());
    }

    public Single<OrderV4> claimItems( @O_2 String orderId, @Q_2 List<Long> itemIds) {
        // A null itemIds sends a null body rather than an empty ClaimItemsRequest. Errors pass
        // through mapConflictError before the scheduler transformer, so a 409 reaches subscribers
        // as a ClaimError that carries the conflicting order.
        return createService(OrdersApi.class)
                .claimItems(orderId, itemIds != null ? new ClaimItemsRequest(itemIds) : null)
                .onErrorResumeNext(e -> mapConflictError(e))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> calculateOrder(@O_2 String tenantId, @O_2 String locationId, @O_2 List<OrderV4Item> items, @Q_2 Long covers,
                                          @Q_2 List<OrderV4Adjustment> adjustments,
                                          @Q_2 String guestName, @O_2 OrderJourney type,
                                          @Q_2 Date startDate, @Q_2 Date endDate) {
        // Calculates a basket in one request. Unlike createOrder, no operation chain follows, so
        // the OrderV4 emitted is the server's direct response.
        OrderCalculationRequest request = new OrderCalculationRequest(type, items, adjustments, covers, guestName, startDate, endDate);
        return createService(OrdersApi.class).createBasket(tenantId, locationId, request)
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> createOrder( OrderJourney type, String tenantId, List<OrderV4Item> items,
                                        @Q_2 List<OrderRequestAdjustment> adjustments, @Q_2 String locationId,
                                        @Q_2 String guestName, @O_2 NonceHeaderProvider nonce,
                                        @Q_2 Long ocCovers,
                                        @Q_2 Date bookingStart, @Q_2 Date bookingEnd,
                                        @Q_2 List<OrderPaymentBlock> paymentBlocks) {
        // The request takes adjustments and paymentBlocks before locationId, guestName and
        // ocCovers, an order that differs from this method's parameter list.
        CreateOrderOC2Request request = new CreateOrderOC2Request(type, tenantId, items, adjustments, paymentBlocks, locationId, guestName, ocCovers, bookingStart, bookingEnd);
        // chainTransformer is given getOperationResult and getOrder, so the emitted OrderV4 comes
        // from getOrder rather than straight from the create call. The same chain is used by
        // addItemsToOrder, updateOrderSeats, payForOrderRequest, openTab, joinOrder and
        // payForOrder.
        return createService(OrdersApi.class)
                .createOrder(nonce, request)
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Completable closeOrder( String orderId, boolean close) {
        // The request carries the negation of close, so close=true sends false and close=false
        // sends true. pollingTransformer is given getOperationResult, and ignoreElement drops its
        // value, so only completion or an error reaches the caller.
        return createService(OrdersApi.class).updateOrder(orderId, new UpdateOrderRequest(Boolean.valueOf(!close)))
                .compose(OperationUtils.pollingTransformer(this::getOperationResult))
                .ignoreElement().compose(RxSchedulers.getCompletableTransformer());
    }

    public Completable cancelOrder( @O_2 String orderId) {
        // Follows the same polling pattern as closeOrder, applied to the leaveOrder request with
        // no body.
        return createService(OrdersApi.class).leaveOrder(orderId)
                .compose(OperationUtils.pollingTransformer(this::getOperationResult))
                .ignoreElement().compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<OrderV4> addItemsToOrder(@O_2 String orderId, @Q_2 String guestName, @O_2 List<OrderV4Item> items, @O_2 NonceHeaderProvider provider) {
        return createService(OrdersApi.class).addItemsToOrder(orderId, provider, new AddItemsToOrderRequestBody(guestName, items))
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> updateOrderSeats( String orderId, int value) {
        // The seat count is boxed as an Integer for UpdateOrderRequest, where closeOrder passes a
        // Boolean. The updated order is then read back through getOrder by the chain.
        return createService(OrdersApi.class).updateOrder(orderId, new UpdateOrderRequest(Integer.valueOf(value)))
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> payForOrderRequest( @O_2 String orderId, @Q_2 Integer ocCovers,
                                               @Q_2 List<OrderRequestAdjustment> adjustmentRequests,
                                               @Q_2 List<OrderPaymentBlock> paymentBlocks,
                                               @Q_2 NonceHeaderProvider nonce) {
        // The body takes covers, payment blocks and adjustments in that order. The nonce provider
        // goes to the service separately from the body and may be null.
        PayForOrderRequest requestBody = new PayForOrderRequest(ocCovers, paymentBlocks, adjustmentRequests);
        return createService(OrdersApi.class).payForOrder(nonce, orderId, requestBody)
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> openTab( @O_2 String locationId, @Q_2 String startTime) {
        return createService(OrdersApi.class).openTab(new OpenTabRequest(locationId, startTime))
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<OrderV4> joinOrder( @O_2 String parameter, @O_2 String journey) {
        // The provider gets a lambda that calls newNonce, so each value it requests is a fresh
        // random UUID. parameter and journey are handed to JoinOrderRequest.forPin in reverse
        // order.
        return createService(OrdersApi.class).joinOrder(new NonceHeaderProvider(() -> newNonce()), JoinOrderRequest.forPin(journey, parameter))
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public static String newNonce() {
        // A random version 4 UUID in its 36-character hyphenated form: groups of eight, four,
        // four, four and twelve hex digits.
        return UUID.randomUUID().toString();
    }

    public Single<OrderV4> payForOrder( @O_2 String orderId, @Q_2 String nonce, @Q_2 String cardNonce, boolean isTemporary, @O_2 NonceHeaderProvider provider) {
        // Sends a JoinOrderRequest built by forCheck to the join endpoint, using the caller's
        // provider rather than a generated nonce. nonce and cardNonce are separate values placed
        // in the request body.
        return createService(OrdersApi.class).joinOrder(provider, JoinOrderRequest.forCheck(nonce, orderId, isTemporary, cardNonce))
                .compose(OperationUtils.chainTransformer(this::getOperationResult, this::getOrder))
                .compose(RxSchedulers.<OrderV4>getSingleTransformer());
    }

    public Single<CheckIn> checkIn( String tenantId, String locationId ) {
        return createService(CheckinApi.class).checkIn(new CheckinRequest(tenantId, locationId))
                .compose(RxSchedulers.<CheckIn>getSingleTransformer());
    }

    public Completable checkOut(String checkInId) {
        // The CheckOutRequest is sent empty, and checkInId alone picks the check-in.
        return createService(CheckinApi.class).checkOut(checkInId, new CheckOutRequest())
                .compose(RxSchedulers.getCompletableTransformer());
    }

    public Single<CreateGiftResponse> createGift(String recipientId, String tenantId, int points) {
        return createService(GiftApi.class).createGift(new CreateGiftRequest(recipientId, tenantId, points))
                .compose(RxSchedulers.<CreateGiftResponse>getSingleTransformer());
    }

    public OkHttpClient getHttpClient() {
        // Returns the OkHttpClient held by this object's ApiClient, not the static instance's.
        return client.getHttpClient();
    }

    /** Whether this client is the one that initialise set up. */
    public boolean isInitialized() {
        return instance == this;
    }

    /** Deletes the user's account, with its loyalty and POS accounts where the tenant says so. */
    public Completable deleteUser(String userId, Boolean deleteLoyaltyAccount, Boolean deletePosAccount) {
        // Both Boolean flags go to the service exactly as given and may be null.
        return createService(UsersApi.class).deleteUser(userId, deleteLoyaltyAccount, deletePosAccount)
                .compose(RxSchedulers.getCompletableTransformer());
    }
}
