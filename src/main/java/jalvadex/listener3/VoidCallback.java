package jalvadex.listener3;

/**
 * VoidCallback interface for void callbacks
 */
public interface VoidCallback {
    /**
     * Takes no arguments and returns nothing; only the call itself matters.
     */
    void call();
}
