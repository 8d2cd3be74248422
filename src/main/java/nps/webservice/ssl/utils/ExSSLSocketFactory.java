package nps.webservice.ssl.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Gives the request tasks an HTTP client whose https scheme uses the platform's trusted
 * certificates and strict host name checks.
 */
public class ExSSLSocketFactory {

	public static HttpClient getHttpsClient(HttpClient client) {
		SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
		// The strict verifier is set on the factory before it is registered for https.
		socketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
		// This replaces any https scheme already in the registry and changes the given client,
		// which is also returned.
		client.getConnectionManager().getSchemeRegistry()
				.register(new Scheme("https", socketFactory, 443));
		return client;
	}
}
