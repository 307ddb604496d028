/*
 * Runs as a daemon thread. The caller sets url and timeout, starts it, then polls instantRate for
 * the live value and finished for the end. Bytes from every file feed one RateMeter, so finalRate
 * is all bytes over the whole run. The seven files total 33,292,288 bytes, which arrive in about
 * 2.7 seconds at 100 Mbps.
 */
package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download test. Reads the files under url, smallest first, until all have arrived or timeout
 * seconds have passed, and reports the rate in Mbps. A file that cannot be read ends the test; what
 * arrived before it still counts.
 */
public class SpeedResult extends Thread {

    /** Sizes in bytes of the files fetched, as url + "download/" + size + ".bin". */
    private static final int[] FILE_SIZES = {262144, 524288, 1048576, 2097152, 4194304, 8388608, 16777216};

    /** Base address of the server, ending with "/": the server URL without its last path segment. */
    public volatile String url = "";
    /** Longest the test runs, in seconds. */
    public volatile int timeout = 15;
    /** Set once the test has ended, whether it worked or not; finalRate is set before it. */
    public volatile boolean finished;
    /** Rate over the latest fraction of a second, in Mbps; the whole test's rate once finished. */
    public volatile double instantRate;
    /** Rate over the whole test, in Mbps; set when the test ends. */
    public volatile double finalRate;

    public SpeedResult() {
        setName("download-test");
        setDaemon(true);
    }

    @Override
    public void run() {
        RateMeter meter = new RateMeter();
        // One 64 KiB buffer is reused for every read. read returns how many bytes it filled, and
        // only those are counted.
        byte[] buffer = new byte[64 * 1024];
        String base = url.endsWith("/") ? url : url + "/";
        // Each connection timeout is at least one second. With timeout 0 the loop stops before the
        // first file, and the rate is 0.
        int timeoutMillis = Math.max(1, timeout) * 1000;
        try {
            for (int size : FILE_SIZES) {
                if (meter.elapsedSeconds() >= timeout) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "download/" + size + ".bin").openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                // Caching is off so that every file comes from the server and its bytes are really
                // moved.
                connection.setUseCaches(false);
                try (InputStream in = connection.getInputStream()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        instantRate = meter.add(read);
                        // The limit is also checked after each read, so a large file is cut off
                        // rather than fetched to its end.
                        if (meter.elapsedSeconds() >= timeout) {
                            break;
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (IOException | RuntimeException e) {
            // An unreachable server or a missing file ends the test with what has arrived so far.
        } finally {
            finalRate = meter.averageRate();
            instantRate = finalRate;
            finished = true;
        }
    }
}
