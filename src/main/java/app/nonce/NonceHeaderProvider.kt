package app.nonce

import functions.NonceSupplier

/**
 * The nonce header of an order write: repeats of the same request keep the nonce, so the server
 * runs it once; once the server has answered it, [release] draws a fresh nonce for the next request.
 */
class NonceHeaderProvider(private val supplier: NonceSupplier<String>) :
    com.dorvono.peppersdk.utils.NonceHeaderProvider(supplier) {

    fun release() = set(supplier.run())
}
