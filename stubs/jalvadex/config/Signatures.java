// Stand-in for the Alipay SDK's signature settings (renamed into jalvadex.config in the first
// commit; the SDK is not served): the wallet apps' signing certificates that ChannelConfig picks
// from, and which statistics sender to use. The sender choice comes from Alipay's remote settings,
// which never arrive here, so the first sender stays in use.
package jalvadex.config;

public class Signatures {
    private static final Signatures INSTANCE = new Signatures();

    private boolean v2Sender;

    public static Signatures getInstance() {
        return INSTANCE;
    }

    public boolean useV2Sender() {
        return v2Sender;
    }

    /** A wallet app: its package, the lowest version code that serves the SDK, its certificate (hex). */
    public static class AppSignature {
        public final String packageName;
        public final int minVersion;
        public final String signature;

        public AppSignature(String packageName, int minVersion, String signature) {
            this.packageName = packageName;
            this.minVersion = minVersion;
            this.signature = signature;
        }
    }
}
