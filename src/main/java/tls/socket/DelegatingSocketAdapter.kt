package tls.socket

import Qf.C_2
import javax.net.ssl.SSLSocket

/**
 * A [SocketAdapter] that delegates calls.
 *
 * @param socketAdapterFactory Factory which can create a matching [SocketAdapter].
 */
class DelegatingSocketAdapter(
        private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * Null until a matching socket is seen; once set, it is never replaced or cleared.
     */
    private var delegate: SocketAdapter? = null

    /**
     * Always true; whether a socket is handled is decided per socket instead.
     */
    override fun isSupported() = true

    override fun matchesSocket(sslSocket: SSLSocket) = socketAdapterFactory.matchesSocket(sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<C_2>) {
        // Does nothing while no delegate has been created.
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    // Creates the delegate once, the first time a matching socket is seen.
    @Synchronized fun getDelegate(socket: SSLSocket): SocketAdapter? {
        // Only the first matching socket reaches create; later calls reuse that delegate.
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }

        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
