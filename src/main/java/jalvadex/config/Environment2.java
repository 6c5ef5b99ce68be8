/*
 * Keeps one static environment setting, ONLINE by default, which setEnv replaces and getEnv and
 * isSandbox read; setEnv(null) makes isSandbox false.
 */
package jalvadex.config;

public class Environment2 {
    public static EnvType current = EnvType.ONLINE;

    public enum EnvType {
        ONLINE,
        SANDBOX
    }

    public static EnvType getEnv() {
        return current;
    }

    public static boolean isSandbox() {
        return current == EnvType.SANDBOX;
    }

    public static void setEnv(EnvType env) {
        current = env;
    }
}
