/*
 * A float-only wrapper over Math.toRadians that narrows its double result back to float.
 */
package util;

/**
 * Angle conversion for the drawn gauge (Speedometer), in floats.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float toRadians(float degrees) {
        return (float) Math.toRadians(degrees);
    }
}
