/*
 * Checks HTTPS hostnames by passing each one to the platform's default HostnameVerifier, so
 * results match plain HttpsURLConnection.
 */
package app.modmanager;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ModHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        ModManagerProvider provider = ModManager.provider;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
