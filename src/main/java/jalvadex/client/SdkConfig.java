package jalvadex.client;

/**
 * sdk 配置
 */
public final class SdkConfig {

    /**
     * Debug 开关
     */
    public static final boolean debugEnabled = false;

    /**
     * The constant packageName.
     */
    public static final String packageName = "com.baidu.location";

    /**
     * The constant buildType.
     */
    public static final String buildType = "release";
}
