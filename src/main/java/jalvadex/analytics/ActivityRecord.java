/*
 * Holds one activity with the times it last came to the foreground and left it, as set by
 * ActivityCollector, and turns them into a foreground duration; two records are equal when their
 * activities are equal.
 */
package jalvadex.analytics;

import android.app.Activity;

import jalvadex.hook.PageUtils;

/**
 * @Title: 活动记录（生命周期）
 * -------------------
 */

public class ActivityRecord {
    private Activity activity;// 活动对象

    private long pauseTime;// 从本应用离开时刻
    private long resumeTime;// 从本应用回到前台时刻
    private boolean paused;// 是否暂停（离开前台）

    public ActivityRecord(Activity activity) {
        this.activity = activity;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns pause time minus resume time, set to 0 when negative or above two days (172,800,000
     * ms); resume 1,000 and pause 4,000 give 3,000. While resumed the pause time is 0, so the
     * result is 0, and a resume time of 0 is first overwritten with the pause time, so a record
     * never resumed reports 0 and keeps that new resume time.
     */
    public long getDuration() {
        if (resumeTime == 0) {
            resumeTime = pauseTime;
        }
        long gap = pauseTime - resumeTime;
        if (gap < 0) {
            gap = 0;
        }
        if (gap > (1000 * 60 * 60 * 24 * 2)) {// 大于2天则置0
            gap = 0;
        }
        return gap;
    }

    public String getActivityName() {
        return PageUtils.getClassName(activity);
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public boolean isPaused() {
        return paused;
    }

    public long getResumeTime() {
        return resumeTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivityRecord that = (ActivityRecord) o;
        return activity.equals(that.activity);
    }

    @Override
    public int hashCode() {
        return activity.hashCode();
    }

    @Override
    public String toString() {
        return "{" +
                "activity=" + getActivityName() +
                ", resumeTime=" + resumeTime +
                ", pauseTime=" + pauseTime +
                ", paused=" + paused +
                '}';
    }
}
