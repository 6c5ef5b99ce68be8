/*
 * Shared report constants; TIMEOUT_MS is 300000 milliseconds, five minutes.
 */
package jalvadex.config3;

public class ReportConfig {

    public static final String DEFAULT_VERSION = "1";

    public static final int TIMEOUT_MS = 5 * 60 * 1000;
}
