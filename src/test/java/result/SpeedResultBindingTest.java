/*
 * Tests the server-list loader three ways: fetched from a local test server, parsed straight from
 * an XML stream, and fetched after the server has stopped. The fetching tests point the global
 * serverListUrl at the server and restore it afterwards. They run the loader as a thread and join
 * it with a 20-second cap, so a hang fails the asserts instead of blocking.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import speedserver.SpeedTestServer;
import speedtest.SpeedTestSettings;

public class SpeedResultBindingTest {

    private final String defaultListUrl = SpeedTestSettings.serverListUrl;

    @After
    public void restoreListUrl() {
        SpeedTestSettings.serverListUrl = defaultListUrl;
    }

    @Test
    public void listFromLocalServerGivesClientAndServers() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        try {
            SpeedTestSettings.serverListUrl = server.serverListUrl();
            SpeedResultBinding list = new SpeedResultBinding();
            list.start();
            list.join(20_000);
            assertTrue(list.finished);
            assertEquals(40.4168, list.selfLatitude, 1e-9);
            assertEquals(-3.7038, list.selfLongitude, 1e-9);
            assertEquals(3, list.hostUrls.size());
            // Both maps are keyed by position from 0, and index 6 of a details row is the host
            // field.
            assertEquals("http://127.0.0.1:" + server.port() + "/speedtest/upload", list.hostUrls.get(0));
            assertEquals("127.0.0.1:" + server.port(), list.hostDetails.get(0).get(6));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverWithoutUsablePositionIsLeftOut() throws Exception {
        String xml = "<serverlist><client lat=\"1\" lon=\"2\"/>"
                + "<server url=\"http://127.0.0.1:1/a/upload\" lat=\"north\" lon=\"3\"/>"
                + "<server url=\"http://127.0.0.1:1/b/upload\" lat=\"5\" lon=\"6\" name=\"N\" country=\"C\""
                + " cc=\"CC\" sponsor=\"S\" host=\"127.0.0.1:1\"/></serverlist>";
        SpeedResultBinding list = new SpeedResultBinding();
        // read parses the stream directly, with no thread or network involved.
        list.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The first server's latitude "north" is not a number, so it is dropped and the second
        // server takes index 0.
        assertEquals(1, list.hostUrls.size());
        assertEquals("http://127.0.0.1:1/b/upload", list.hostUrls.get(0));
        assertEquals(Arrays.asList("5", "6", "N", "C", "CC", "S", "127.0.0.1:1"), list.hostDetails.get(0));
    }

    @Test
    public void listWithServerStoppedEndsEmpty() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        SpeedTestSettings.serverListUrl = server.serverListUrl();
        // Stopping before the fetch leaves nothing listening, yet the loader must still mark
        // itself finished with no servers.
        server.stop();
        SpeedResultBinding list = new SpeedResultBinding();
        list.start();
        list.join(20_000);
        assertTrue(list.finished);
        assertTrue(list.hostUrls.isEmpty());
    }
}
