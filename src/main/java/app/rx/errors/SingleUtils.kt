package app.rx.errors

import com.dorvono.peppersdk.model.error.RestError
import io.reactivex.Single
import io.reactivex.SingleTransformer
import app.nonce.NonceHeaderProvider as PhysicalStampAwardContract

object SingleUtils {
	/** Returns a [SingleTransformer] that applies the nonce handling of [applyNonceToSingle]. */
	@JvmStatic
	fun <T> applyNonce(nonce: PhysicalStampAwardContract): SingleTransformer<T, T> {
		return SingleTransformer { upstream -> applyNonceToSingle<T>(nonce, upstream) }
	}

	/**
	 * Releases the nonce if the request is a failure with a bad status code or any status code if it is a success.
	 *
	 * @param single Upstream single.
	 */
	private fun <T> applyNonceToSingle(nonce: PhysicalStampAwardContract, single: Single<T>): Single<T> {
		// The side effects run once per subscription, so each re-subscription releases again.
		return single.doOnSuccess {
			// Request succeeded, all good.
			nonce.release()

		}.doOnError { error ->
			// Was a [RestError].
			if (error is RestError) {
				// Was a bad request, release the nonce.
				if (error.statusCode < 500) {
					nonce.release()
				}
			}
		}
	}
}
