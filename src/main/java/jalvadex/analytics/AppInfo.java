package jalvadex.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fields are static, so INSTANCE is only an access point and all callers share one set of
 * values; Kotlin callers read the fields and call the setters on the class. They start as "", but
 * the setters accept null, so the getters may return null.
 */
public final class AppInfo {
    @NotNull
    public static final AppInfo INSTANCE = new AppInfo();
    public static @Nullable String appId = "";
    public static @Nullable String userId = "";
    public static @Nullable String channelId = "";

    private AppInfo() {
    }

    @Nullable
    public final String getAppId() {
        return appId;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    @Nullable
    public final String getChannelId() {
        return channelId;
    }

    public static void setAppId(@Nullable String value) {
        appId = value;
    }

    public static void setChannelId(@Nullable String value) {
        channelId = value;
    }

    public static void setUserId(@Nullable String value) {
        userId = value;
    }
}
