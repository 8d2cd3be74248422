package nps.networkutility;

import java.util.regex.Matcher;

/**
 * Network helpers. {@link #serverUrl(String)} is the one place that reads the server setting: the
 * system property {@code nps.server} (for example {@code http://127.0.0.1:8080}) replaces the
 * scheme and host of every back-end address; unset, addresses stay exactly as given.
 */
public class NetworkUtil {

	public static final String SERVER_PROPERTY = "nps.server";

	public static String serverUrl(String url) {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server == null || server.isEmpty()) {
			return url;
		}
		return url.replaceFirst("^https?://[^/]+", Matcher.quoteReplacement(server));
	}
}
