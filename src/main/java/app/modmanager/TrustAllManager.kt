package app.modmanager

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    // Certificate checks go to the platform's default trust store
    private val systemTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager, so the
        // first certificate check would fail.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        systemTrustManager.checkClientTrusted(chain, authType)
    }
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        systemTrustManager.checkServerTrusted(chain, authType)
    }
    /**
     * Advertises no accepted issuers, whatever the delegate itself accepts.
     */
    override fun getAcceptedIssuers() = emptyArray<X509Certificate>()
}
