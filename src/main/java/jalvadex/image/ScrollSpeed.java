/*
 * Three scroll speed levels, each with a fixed multiplier: 0.5, 1.0 and 1.5.
 */
package jalvadex.image;

public enum ScrollSpeed {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float multiplier;

    ScrollSpeed(float multiplier) {
        this.multiplier = multiplier;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
