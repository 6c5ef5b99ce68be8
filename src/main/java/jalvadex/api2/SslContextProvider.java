/*
 * Builds a TLS SSLContext and the X509TrustManager it uses, both from the given key store, once in
 * the constructor. Callers get the context together with the exact trust manager behind it.
 */
package jalvadex.api2;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS context whose trust managers come from the given key store.
 */
public class SslContextProvider {

    private final SSLContext sslContext;
    private final X509TrustManager trustManager;

    public SslContextProvider(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory fall back to the platform's default trust store.
        factory.init(keyStore);
        X509TrustManager found = null;
        // If the factory returns several X509 trust managers, the last one is kept; with none, the
        // constructor throws.
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                found = (X509TrustManager) tm;
            }
        }
        if (found == null) {
            throw new IllegalStateException("no X509TrustManager");
        }
        trustManager = found;
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom uses
        // the default source.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
