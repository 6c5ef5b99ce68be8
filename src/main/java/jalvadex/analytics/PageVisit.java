package jalvadex.analytics;

/**
 * 表示页面访问记录的实体类
 * 包含页面URL、进入/离开时间、引用来源等信息
 */
public class PageVisit {
    /** 页面URL */
    private String url;
    /** 引用来源 */
    private String referrer;
    /** 进入页面的时间戳 */
    private long resumeTime;
    /** 离开页面的时间戳 */
    private long pauseTime;
    /** 引用来源页面名称 */
    private String referrerScreenName;

    /**
     * 构造函数
     * @param url 页面URL
     */
    public PageVisit(String url) {
        this.url = url;
    }

    /**
     * 设置引用来源页面名称
     * @param referrerScreenName 引用来源页面名称
     */
    public void setReferrerScreenName(String referrerScreenName) {
        this.referrerScreenName = referrerScreenName;
    }

    /**
     * 获取页面停留时长（离开时间减去进入时间）
     * @return 停留时长，如果计算结果为负数则返回0
     */
    public long getStayDuration() {
        // If pauseTime has not been set yet it is still 0, so the difference goes negative and is
        // clamped, e.g. resume 5000, pause 0 gives -5000, reported as 0.
        long stayDuration = pauseTime - resumeTime;
        if (stayDuration < 0) {
            stayDuration = 0;
        }
        return stayDuration;
    }

    /**
     * 获取离开页面的时间戳
     * @return 离开页面的时间戳
     */
    public long getPauseTime() {
        return pauseTime;
    }

    /**
     * 获取引用来源
     * @return 引用来源
     */
    public String getReferrer() {
        return referrer;
    }

    /**
     * 获取引用来源页面名称
     * @return 引用来源页面名称
     */
    public String getReferrerScreenName() {
        return referrerScreenName;
    }

    /**
     * 获取页面URL
     * @return 页面URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取进入页面的时间戳
     * @return 进入页面的时间戳
     */
    public long getResumeTime() {
        return resumeTime;
    }

    /**
     * 设置离开页面的时间戳
     * @param pauseTime 离开页面的时间戳
     */
    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    /**
     * 设置引用来源
     * @param referrer 引用来源
     */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * 设置进入页面的时间戳
     * @param resumeTime 进入页面的时间戳
     */
    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    /**
     * 重写equals方法，基于URL判断两个PageVisit对象是否相等
     * @param o 要比较的对象
     * @return 如果URL相同则返回true，否则返回false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageVisit pageVisit = (PageVisit) o;

        // Equality looks only at url; timestamps and referrers are ignored, so two visits to the
        // same url collapse into one entry in a set or map key. A visit built with a null url
        // throws NullPointerException here.
        return url.equals(pageVisit.getUrl());
    }

    /**
     * 重写hashCode方法，基于URL生成哈希码
     * @return URL的哈希码
     */
    @Override
    public int hashCode() {
        // Must stay derived from url alone to keep hashCode consistent with equals.
        return url.hashCode();
    }

    /**
     * 返回PageVisit对象的字符串表示
     * @return 包含URL、进入时间和离开时间的字符串
     */
    @Override
    public String toString() {
        return "{url=" + url + ", resumeTime=" + resumeTime + ", pauseTime=" + pauseTime + '}';
    }
}
