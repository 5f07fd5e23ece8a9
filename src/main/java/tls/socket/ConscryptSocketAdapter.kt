/*
 * Configures SSLSockets through Conscrypt: on a Conscrypt socket it turns on session tickets, sets
 * the ALPN protocol list, and reads back the negotiated protocol. The companion factory lets
 * DelegatingSocketAdapter create an instance for the first matching socket.
 */
package tls.socket

import Qf.C_2
import bg.d_2
import bg.j_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported() = d_2.g.d()

    override fun matchesSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<C_2>) {
        // Other sockets are left unchanged instead of failing.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, j_2.a.b(protocols).toTypedArray())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        // Sockets this adapter does not match report no protocol.
        return null
    }

    companion object {
        val factory: DelegatingSocketAdapter.SocketAdapterFactory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            // Combines the isSupported check with matchesSocket, so create runs only for Conscrypt
            // sockets.
            override fun matchesSocket(sslSocket: SSLSocket) = d_2.g.d() && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
