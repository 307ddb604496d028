/*
 * Runs as a daemon thread that fetches the server list once, parses it and publishes the results
 * in volatile fields. A caller starts it, waits for finished, then reads hostUrls and hostDetails,
 * which share server numbers. run handles the connection and read does the parsing. Both maps are
 * built aside and assigned whole, so a reader sees either the empty default or the full list.
 */
package result;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import speedtest.SpeedTestSettings;

/**
 * Fetches the speed-test server list from SpeedTestSettings.serverListUrl. Despite the name it is
 * not a view binding. The list is XML:
 * <pre>
 * &lt;serverlist&gt;
 *   &lt;client lat="40.4168" lon="-3.7038"/&gt;
 *   &lt;server url="http://host:port/speedtest/upload" lat="38.72" lon="-9.14" name="Lisbon"
 *           country="Portugal" cc="PT" sponsor="Example Net" host="host:port"/&gt;
 * &lt;/serverlist&gt;
 * </pre>
 * Servers are numbered from 0 in list order; one without a url or a numeric lat/lon is left out.
 */
public class SpeedResultBinding extends Thread {

    private static final int TIMEOUT_MILLIS = 10_000;

    /** Set once the fetch has ended, whether it worked or not; the fields below are set before it. */
    public volatile boolean finished;
    /** Upload URL of each server, by server number. Empty when the list could not be read. */
    public volatile Map<Integer, String> hostUrls = Collections.emptyMap();
    /** Each server's [lat, lon, name, country, cc, sponsor, host:port], by server number. */
    public volatile Map<Integer, List<String>> hostDetails = Collections.emptyMap();
    /** The client's position as the list gives it; 0 when it does not. */
    public volatile double selfLatitude;
    public volatile double selfLongitude;

    private final String listUrl;

    public SpeedResultBinding() {
        // The address is read once, here, so changing the setting after construction does not
        // reach this fetch.
        listUrl = SpeedTestSettings.serverListUrl;
        setName("server-list");
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(listUrl).openConnection();
            // Connecting and each single read may each wait up to 10 seconds.
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            try (InputStream in = connection.getInputStream()) {
                read(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // An unreachable or unreadable list leaves the maps empty, so no server is chosen.
        } finally {
            // Assigned last, after read has stored the maps and the position, so a reader that
            // sees it true also sees those values.
            finished = true;
        }
    }

    /** Fills the fields from one server list document. */
    void read(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Entity references are not expanded while the document is parsed.
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(in);

        NodeList clients = document.getElementsByTagName("client");
        // Only the first client element counts. An absent or non-numeric lat or lon fails
        // isNumber, and parseOrZero gives 0.
        if (clients.getLength() > 0) {
            Element client = (Element) clients.item(0);
            selfLatitude = parseOrZero(client.getAttribute("lat"));
            selfLongitude = parseOrZero(client.getAttribute("lon"));
        }

        Map<Integer, String> urls = new LinkedHashMap<>();
        Map<Integer, List<String>> details = new LinkedHashMap<>();
        NodeList servers = document.getElementsByTagName("server");
        for (int i = 0; i < servers.getLength(); i++) {
            Element server = (Element) servers.item(i);
            String url = server.getAttribute("url");
            String lat = server.getAttribute("lat");
            String lon = server.getAttribute("lon");
            if (url.isEmpty() || !isNumber(lat) || !isNumber(lon)) {
                continue;
            }
            // The next number is the count kept so far, so numbers stay consecutive. Example: with
            // three servers where the second has no url, the first gets 0 and the third gets 1.
            int index = urls.size();
            urls.put(index, url);
            // The detail list keeps the attribute texts as given; lat and lon are checked but not
            // converted.
            details.put(index, Arrays.asList(lat, lon, server.getAttribute("name"), server.getAttribute("country"),
                    server.getAttribute("cc"), server.getAttribute("sponsor"), server.getAttribute("host")));
        }
        hostUrls = urls;
        hostDetails = details;
    }

    private static boolean isNumber(String text) {
        try {
            // A non-numeric text throws NumberFormatException: "38.72" passes, "abc" does not.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double parseOrZero(String text) {
        return isNumber(text) ? Double.parseDouble(text) : 0.0;
    }
}
