/*
 * Declares the order calls of a payment flow. getConfig reads the configured payment method type.
 * The create and submit methods return RxJava Singles that emit an Optional 3DS source or result.
 * Google Pay has its own create path.
 */
package payment.api;

import com.elnono.payments.base.gpay.GooglePayManager;
import com.dorvono.peppersdk.model.order.ThreeDSResult;
import com.dorvono.peppersdk.model.order.ThreeDSSource;

import app.disposable.Optional;
import app.inject.factory.ConfigDataManager;

import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface OrderApi {
    @NotNull ConfigDataManager.PaymentMethodType getConfig();
    @NotNull Single<Optional<ThreeDSSource>> createOrder(double amount);
    @NotNull Single<Optional<ThreeDSResult>> submitOrder(@NotNull Map<String, ?> body);

    /**
     * Takes the Google Pay result along with the amount and yields the same source type as
     * createOrder.
     */
    @NotNull Single<Optional<ThreeDSSource>> createGooglePayOrder(
            double amount,
            @NotNull GooglePayManager.GooglePayPaymentResult paymentResult
    );
}
