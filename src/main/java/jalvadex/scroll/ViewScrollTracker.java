/*
 * Measures how long a view stays between two successive trackView calls for the same view and,
 * once that gap reaches one second, uploads a view-scroll event. Each view is keyed by the hashed
 * path from ViewPathUtils.getViewId, and the last-seen times live in one static synchronized map
 * shared by all callers. A report clears the whole map, so timing for every other view restarts.
 */
package jalvadex.scroll;

import android.view.View;

import com.yt.mylibrary.utils.LogUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jalvadex.analytics.PagePathTracker;
import jalvadex.api.ApiEndpoints;
import jalvadex.hook.AnalyticsUploader;
import jalvadex.hook.PageUtils;
import jalvadex.json.JsonObject;
import jalvadex.view.ViewPathUtils;

/**
 * 视图滚动追踪器类
 * 用于追踪和记录视图的停留时间和滚动行为，自动收集相关分析数据
 */
public class ViewScrollTracker {
    /** 日志标签 */
    private static final String LOG_TAG = "ViewScrolled";

    /** 最小停留时间阈值（秒），小于此时间的浏览行为将被忽略 */
    private static final int MIN_STAY_SECONDS = 1;

    /**
     * 存储视图上次查看时间的映射表
     * key: 视图ID（通过MD5算法生成）
     * value: 最后一次查看该视图的时间戳（毫秒）
     */
    private static Map<String, Long> lastViewTimes = Collections.synchronizedMap(new HashMap<String, Long>());

    /**
     * 重置所有视图的浏览记录
     * 清空lastViewTimes映射表，重新开始追踪
     */
    public static void reset() {
        lastViewTimes.clear();
    }

    /**
     * 追踪视图的浏览行为并上报数据
     * 1. 记录视图ID和当前时间
     * 2. 计算停留时间（秒）
     * 3. 当停留时间不小于MIN_STAY_SECONDS时，收集视图信息并上报
     * 4. 上报内容包括：视图ID、视图类型、当前页面名称、引用页面名称、停留时长
     *
     * @param v 要追踪的视图
     */
    public static void trackView(View v) {
        // 获取视图的唯一ID（通过MD5算法生成）
        String viewId = ViewPathUtils.getViewId(v);
        // 获取该视图上次被查看的时间（如果没有记录则使用当前时间）
        Long lastViewTimeMs = lastViewTimes.get(viewId);
        // A view seen for the first time gets the current time, so its gap is 0 and the call
        // returns right after storing the time.
        lastViewTimeMs = (lastViewTimeMs == null) ? System.currentTimeMillis() : lastViewTimeMs;

        // 更新该视图的最后查看时间为当前时间
        lastViewTimes.put(viewId, System.currentTimeMillis());
        // 计算停留时间（秒）
        long stayDurationSeconds = (System.currentTimeMillis() - lastViewTimeMs) / 1000L;

        // 如果停留时间小于最小阈值，则不记录此次浏览
        if (stayDurationSeconds < MIN_STAY_SECONDS) {
            return;
        }

        // 重置所有视图的浏览记录
        reset();
        // 更新当前视图的最后查看时间
        lastViewTimes.put(viewId, System.currentTimeMillis());

        // 构建要上报的数据
        JsonObject data = new JsonObject();
        // 基本信息
        data.put("elementId", viewId); // 视图ID
        data.put("elementType", PageUtils.getClassName(v)); // 视图类型
        data.put("screenTitle", ""); // 页面标题（暂空）
        data.put("screenName", PagePathTracker.getCurrentPageName()); // 当前页面名称
        data.put("referrerScreenTitle", ""); // 引用页面标题（暂空）
        data.put("referrerScreenName", PagePathTracker.getLastPageName()); // 引用页面名称
        data.put("stayDuration", stayDurationSeconds); // 停留时长（秒）
        LogUtil.Companion.d(LOG_TAG, "view = " + v);
        LogUtil.Companion.d(LOG_TAG, data);
        // 上报数据
        AnalyticsUploader.INSTANCE.validateApi(data, ApiEndpoints.eventViewScrollUrl);
    }
}
