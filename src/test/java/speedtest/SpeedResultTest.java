/*
 * Runs the download measurer against a local test server, once live and once after the server is
 * stopped. Each run starts the measurer as a thread, joins it for at most 20 seconds and requires
 * finished to be set, with a positive final rate in the first case and exactly zero in the second.
 */
package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import speedserver.SpeedTestServer;

public class SpeedResultTest {

    @Test
    public void downloadFromLocalServerGivesARate() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        try {
            SpeedResult download = new SpeedResult();
            download.url = "http://127.0.0.1:" + server.port() + "/speedtest/";
            download.timeout = 15;
            download.start();
            download.join(20_000);
            assertTrue(download.finished);
            assertTrue(download.finalRate > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadWithServerStoppedEndsWithZero() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        int port = server.port();
        server.stop();
        SpeedResult download = new SpeedResult();
        download.url = "http://127.0.0.1:" + port + "/speedtest/";
        download.start();
        download.join(20_000);
        assertTrue(download.finished);
        assertEquals(0.0, download.finalRate, 0.0);
    }
}
