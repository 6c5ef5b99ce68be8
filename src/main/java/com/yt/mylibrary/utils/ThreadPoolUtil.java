/*
 * Shares one fixed-size thread pool, created lazily by the holder class on the first getInstance
 * call. execute falls back to a new thread when the pool refuses a task. stop shuts the pool down
 * and waits for queued work to finish.
 */
package com.yt.mylibrary.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolUtil {

    private final ExecutorService executorService;

    public static ThreadPoolUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ThreadPoolUtil() {
        // Twice the core count plus one, but never below 5: 2 cores give 5 threads and 4 cores
        // give 9.
        int count = Runtime.getRuntime().availableProcessors() * 2 + 1;
        if (count < 5)
            count = 5;
        executorService = Executors.newFixedThreadPool(count);
    }


    public void execute(Runnable r) {
        try {
            executorService.execute(r);
        }catch (Exception e){
            e.printStackTrace();
            // After stop, the pool rejects new tasks, so each later task runs on its own new
            // thread.
            new Thread(r).start();
        }
    }

    /**
     *不是马上停止执行线程，但是已经提交的任务还是要继续执行,待任务都执行完的时候才停止执行线程
     */
    public void stop() {
        executorService.shutdown();
        try {
            // Waits at most 10 minutes and ignores the result, so stop can return while tasks are
            // still running.
            executorService.awaitTermination(10, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static final class SingletonHolder {
        private static final ThreadPoolUtil INSTANCE = new ThreadPoolUtil();

    }


}
