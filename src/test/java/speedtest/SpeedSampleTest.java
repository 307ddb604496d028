/*
 * Same two cases as the download tests, for the upload measurer, which takes its upload URL in the
 * constructor. With the server stopped before the start, the connection fails and the measurer
 * must still finish, reporting exactly zero rather than throwing.
 */
package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import speedserver.SpeedTestServer;

public class SpeedSampleTest {

    @Test
    public void uploadToLocalServerGivesARate() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        try {
            SpeedSample upload = new SpeedSample("http://127.0.0.1:" + server.port() + "/speedtest/upload");
            upload.start();
            upload.join(20_000);
            assertTrue(upload.finished);
            assertTrue(upload.finalRate > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void uploadWithServerStoppedEndsWithZero() throws Exception {
        SpeedTestServer server = SpeedTestServer.start(0);
        // The port is read before stopping, so the URL points at a port with nothing left
        // listening.
        int port = server.port();
        server.stop();
        SpeedSample upload = new SpeedSample("http://127.0.0.1:" + port + "/speedtest/upload");
        upload.start();
        upload.join(20_000);
        assertTrue(upload.finished);
        assertEquals(0.0, upload.finalRate, 0.0);
    }
}
