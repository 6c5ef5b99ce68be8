package jalvadex.resource;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String AROUTER_PACKAGE = "com.alibaba.android.arouter";
    public static final String BUILD_TYPE = "release";
}
