package jalvadex.app;

/*
Broadcast action names used within the app.
 */
public class AppBroadcastActions {
    /**
     * Senders and receivers must use the exact same string for matching.
     */
    public static String EXIT_ACTION = "qmmall.exit.app";
    public static String UNNOTIFY_ACTION = "qmmall.unnoti.app";
}
