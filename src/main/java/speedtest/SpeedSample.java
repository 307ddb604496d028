/*
 * Runs as a daemon thread on the given upload URL; the caller starts it and polls instantRate and
 * finished. Each size is sent as one POST, and every 64 KiB written feeds one RateMeter. The rate
 * therefore counts bytes handed to the connection, not bytes the server confirmed. The six bodies
 * total 16,515,072 bytes.
 */
package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * The upload test. POSTs blocks of random bytes to the server URL, smallest first, until all are
 * sent or the time limit has passed, and reports the rate in Mbps. A failed POST ends the test; what
 * was sent before it still counts.
 */
public class SpeedSample extends Thread {

    /** Sizes in bytes of the bodies posted, one request each. */
    private static final int[] POST_SIZES = {262144, 524288, 1048576, 2097152, 4194304, 8388608};
    /** Longest the test runs, in seconds (the download test's default). */
    private static final int TIMEOUT_SECONDS = 15;

    private final String uploadUrl;

    /** Set once the test has ended, whether it worked or not; finalRate is set before it. */
    public volatile boolean finished;
    /** Rate over the latest fraction of a second, in Mbps; the whole test's rate once finished. */
    public volatile double instantRate;
    /** Rate over the whole test, in Mbps; set when the test ends. */
    public volatile double finalRate;

    public SpeedSample(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        setName("upload-test");
        setDaemon(true);
    }

    @Override
    public void run() {
        RateMeter meter = new RateMeter();
        byte[] chunk = new byte[64 * 1024];
        // One block of random bytes is filled once and written over and over, for every body.
        new Random().nextBytes(chunk);
        try {
            for (int size : POST_SIZES) {
                if (meter.elapsedSeconds() >= TIMEOUT_SECONDS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                try {
                    connection.setConnectTimeout(TIMEOUT_SECONDS * 1000);
                    connection.setReadTimeout(TIMEOUT_SECONDS * 1000);
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    // The body length is fixed before sending, so the request streams without
                    // being buffered whole and must receive exactly size bytes.
                    connection.setFixedLengthStreamingMode(size);
                    OutputStream out = connection.getOutputStream();
                    int left = size;
                    // The limit is checked before each block. Example: a 1,048,576-byte body is 16
                    // blocks of 65,536 bytes.
                    while (left > 0 && meter.elapsedSeconds() < TIMEOUT_SECONDS) {
                        int n = Math.min(left, chunk.length);
                        out.write(chunk, 0, n);
                        left -= n;
                        instantRate = meter.add(n);
                    }
                    if (left > 0) {
                        // The time ran out part way through this body; the request is dropped.
                        break;
                    }
                    // Closing the stream completes the body before the status is requested.
                    out.close();
                    // Dividing by 100 keeps the hundreds digit: 200 and 204 give 2 and the test
                    // goes on, while 404 gives 4 and ends it.
                    if (connection.getResponseCode() / 100 != 2) {
                        break;
                    }
                    // The answer is read only after a 2xx status, and it adds nothing to the rate.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] answer = new byte[1024];
                        while (in.read(answer) != -1) {
                            // The server's answer is read to the end and not used.
                        }
                    }
                } finally {
                    // Each request's connection is disconnected, also after a break or an
                    // exception.
                    connection.disconnect();
                }
            }
        } catch (IOException | RuntimeException e) {
            // An unreachable server or a refused body ends the test with what was sent so far.
        } finally {
            finalRate = meter.averageRate();
            instantRate = finalRate;
            finished = true;
        }
    }
}
