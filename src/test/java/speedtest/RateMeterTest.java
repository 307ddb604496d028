/*
 * Checks that RateMeter.mbps turns a byte count and a nanosecond duration into megabits per
 * second, with zero duration giving zero.
 */
package speedtest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RateMeterTest {

    @Test
    public void bytesOverTimeGiveMegabitsPerSecond() {
        // 1,250,000 bytes = 10,000,000 bits in 2 s -> 5 Mbps; no elapsed time -> 0.
        assertEquals(5.0, RateMeter.mbps(1_250_000L, 2_000_000_000L), 1e-9);
        assertEquals(0.0, RateMeter.mbps(1_000L, 0L), 0.0);
    }
}
