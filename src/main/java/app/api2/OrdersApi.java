/*
 * Order flows as Retrofit calls: creating, paying, updating, joining and leaving orders, adding
 * and claiming items, baskets, checkout, gift card lookups and Worldpay device data. Most writes
 * return an OperationResult instead of the order, and getOperation reads one operation back by its
 * id. createOrder, payForOrder, addItemsToOrder and joinOrder also take a NonceHeaderProvider, and
 * Retrofit sends its entries as request headers.
 */
package app.api2;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.model.order.OrderCalculationRequest;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;
import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

import k.Q_2;

public interface OrdersApi {

    /**
     * createOrder and openTab both post to "orders"; they differ in body type and in whether nonce
     * headers are sent.
     */
    @POST("orders")
    Single<OperationResult> createOrder(@HeaderMap NonceHeaderProvider nonceHeaderProvider, @Body CreateOrderOC2Request body);

    @POST("orders")
    Single<OperationResult> openTab(@Body OpenTabRequest body);

    /**
     * payForOrder and updateOrder both send a PUT to the same order path; only payForOrder adds
     * nonce headers.
     */
    @PUT("orders/{orderId}")
    Single<OperationResult> payForOrder(@HeaderMap NonceHeaderProvider nonceHeaderProvider, @Path("orderId") String orderId, @Body PayForOrderRequest body);

    @POST("orders/{orderId}/items")
    Single<OperationResult> addItemsToOrder(@Path("orderId") String orderId, @HeaderMap NonceHeaderProvider nonceHeaderProvider, @Body AddItemsToOrderRequestBody body);

    @GET("operations/{operationId}")
    Single<OperationResult> getOperation(@Path("operationId") String operationId);

    /**
     * The fixed sort=-id stays in the path, and Retrofit appends the dynamic parameters after it.
     * Retrofit drops each null argument, so passing only nulls requests just the sorted list.
     */
    @GET("orders?sort=-id")
    Single<ItemsListResponse<OrderV4>> getOpenOrders(@Query("isOpen") @Q_2 Boolean isOpen,
                                                     @Query("scenario") @Q_2 String scenario,
                                                     @Query("locationId") @Q_2 String locationId,
                                                     @Query("limit") @Q_2 Integer limit);

    @POST("orders/users")
    Single<OperationResult> joinOrder(@HeaderMap NonceHeaderProvider nonceHeaderProvider, @Body JoinOrderRequest body);

    @PUT("orders/{orderId}")
    Single<OperationResult> updateOrder(@Path("orderId") String orderId, @Body UpdateOrderRequest body);

    @DELETE("orders/{orderId}/users")
    Single<OperationResult> leaveOrder(@Path("orderId") String orderId);

    @GET("orders/{orderId}")
    Single<OrderV4> getOrder(@Path("orderId") String orderId);

    @POST("orders/{orderId}/checkout")
    Single<OrderV4> getOrderCheckout(@Path("orderId") String orderId, @Body GetOrderCheckoutInfo body);

    /**
     * A basket posts a calculation request outside the orders path and returns the resulting order
     * directly, not an operation.
     */
    @POST("baskets")
    Single<OrderV4> createBasket(@Query("tenantId") String tenantId, @Query("locationId") String locationId, @Body OrderCalculationRequest body);

    @PUT("orders/{orderId}/users/claims")
    Single<OrderV4> claimItems(@Path("orderId") @NonNull String orderId, @Body @Q_2 ClaimItemsRequest body);

    @POST("Worldpay/devicedata")
    Single<WorldpayDeviceDataCollectionInfo> getWorldpayDeviceData();

    /**
     * Both query values and the path value are required here; a null path value makes Retrofit
     * throw before sending.
     */
    @GET("giftcards/{giftCardId}")
    Single<GiftCardDataResponse> getGiftCardData(@Path("giftCardId") @NonNull String giftCardId, @Query("provider") @NonNull String provider, @Query("locationId") @NonNull String locationId);
}
