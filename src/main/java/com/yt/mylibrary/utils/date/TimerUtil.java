/*
 * Counts down from startTime on a java.util.Timer thread, and tick reports each step through the
 * listener. startTimer replaces any running timer and resets time.
 */
package com.yt.mylibrary.utils.date;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A one-second countdown (the SMS code resend wait). startTimer counts down from the set time;
 * each second the listener hears loadingTime() with getTime() already lowered, and endTime() when
 * it reaches 0. Callbacks come off the UI thread.
 */
public class TimerUtil {

    public interface TaskListener {
        void loadingTime();

        void endTime();
    }

    private int startTime = 60;
    /**
     * Volatile because the Timer thread writes it while other threads read it through getTime.
     */
    private volatile int time = 60;
    private TaskListener taskListener;
    private Timer timer;

    public void setTime(int time) {
        this.startTime = time;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public synchronized void startTimer() {
        // Cancelling first keeps at most one timer running; the first tick comes one second after
        // the start.
        stopTimer();
        time = startTime;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, 1000, 1000);
    }

    /** One second passed. */
    void tick() {
        // With startTime 60, loadingTime hears 59 down to 1. On the tick that reaches 0, the timer
        // stops and time is reset to 60 before endTime, so during endTime getTime() returns
        // startTime, not 0.
        time--;
        if (time > 0) {
            if (taskListener != null) {
                taskListener.loadingTime();
            }
        } else {
            stopTimer();
            time = startTime;
            if (taskListener != null) {
                taskListener.endTime();
            }
        }
    }

    public synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
