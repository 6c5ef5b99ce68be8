/*
 * Constants only: each timeout is 12000 ms, that is 12 seconds, and all three are final.
 */
package jalvadex.net;

/** Timeouts (ms) of the location SDK's HTTP requests. */
public final class NetConfig {
    public static final int CONNECT_TIMEOUT = 12000;
    public static final int READ_TIMEOUT = 12000;
    public static final int DEFAULT_TIMEOUT = 12000;

    private NetConfig() {
    }
}
