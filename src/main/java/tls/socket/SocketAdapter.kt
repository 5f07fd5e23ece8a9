package tls.socket

import Qf.C_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The implementations in this package ignore sockets they do not match rather than failing.
 */
interface SocketAdapter {
    /**
     * @return true if the socket adapter is supported and can be used on the running
     * platform.
     */
    fun isSupported(): Boolean

    /**
     * Decides, per socket, whether configureTls and getSelectedProtocol act on it or do nothing.
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * Returns the negotiated application protocol, or null if there is none.
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /** Returns a [X509TrustManager] for the given factory; null by default. */
    fun buildTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

    /** Returns whether the given factory is handled by this adapter; false by default. */
    fun isTrustManagerSupported(sslSocketFactory: SSLSocketFactory) = false

    /**
     * Configures the socket.
     * @param sslSocket the TLS socket
     * @param hostname the intended hostname of the remote peer, if any
     * @param protocols the application protocols to use
     */
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<C_2>)
}
