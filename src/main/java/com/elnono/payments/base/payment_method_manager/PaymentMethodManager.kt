/*
 * Obtains card details, hands them to the repository's addCard and returns the added card. A
 * NoSuchElementException from either step reaches callers as CanceledError, and other errors pass
 * through unchanged. Both dependencies are Dagger Lazy, so each is created only when a method
 * first calls get().
 */
package com.elnono.payments.base.payment_method_manager

import dagger.Lazy
import app.payment.card.CardObtainer
import app.payment.card.CardRepository
import com.dorvono.peppersdk.model.cards.Card
import io.reactivex.Completable
import io.reactivex.Single
import java.util.NoSuchElementException

class PaymentMethodManager(
    private val obtainer: Lazy<CardObtainer>,
    private val processor: Lazy<CardRepository>,
) {
    class CanceledError : RuntimeException()

    fun fetchDefaultCard(): Single<Card> =
        obtainer
            .get()
            .obtainCardDetails()
            .flatMapSingle { processor.get().addCard(it) }
            .onErrorResumeNext(ErrorToCardMapper)

    fun startProcessing(): Completable = processor.get().deleteCard()

    private object ErrorToCardMapper : (Throwable) -> Single<Card> {
        override fun invoke(it: Throwable): Single<Card> =
            when (it) {
                is NoSuchElementException -> Single.error(CanceledError())
                else -> Single.error(it)
            }
    }
}
