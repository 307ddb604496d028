/*
 * Holds one compile-time constant; the private constructor keeps the class from being
 * instantiated.
 */
package constants;

/**
 * The drawn gauge's (Speedometer) top value: 100, the top the speed-test gauge has for the
 * default unit, Mbps (SpeedResultUpdate).
 */
public final class SpeedConstants {
    private SpeedConstants() {
    }

    public static final int MAX_SPEED = 100;
}
