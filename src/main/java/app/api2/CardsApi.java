/*
 * Card setup, client token creation, card adding and card deletion as Retrofit calls that return
 * RxJava types.
 */
package app.api2;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.CardSetupResponse;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CardsApi {

    @POST("cards/setup")
    Single<CardSetupResponse> setupCards();

    /**
     * createClientToken and addCard post to the same "cards" path, so only the body type sent and
     * the type the response is parsed into tell them apart.
     */
    @POST("cards")
    Single<ClientToken> createClientToken(@Body PaymentClientTokenRequest request);

    @POST("cards")
    Single<Card> addCard(@Body AddCardRequest request);

    /**
     * The Completable ignores any response body and only signals success or an error.
     */
    @DELETE("cards/{id}")
    Completable deleteCard(@Path("id") String id);

}
