package jalvadex.config2;

/**
 * 默认值配置
 *
 */
public class DefaultValues {
    /**
     * 全局默认值
     */
    public static final int defaultValue = 0b00000000;

}
