/*
 * Redeems a voucher by posting the request; the leading slash resolves the path from the host
 * root.
 */
package app.api2;

import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface VouchersApi {

    @POST("/vouchers/redemption")
    Single<VouchersResponse> redeemVoucher(@Body RedeemVoucherRequest body);
}
