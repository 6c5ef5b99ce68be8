/*
 * Lazily creates two shared executors: a fixed pool sized to the processor count and a
 * single-thread network executor. Either one is recreated after it has been shut down.
 */
package jalvadex.location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors of the location service: one for work, one for network requests. */
public final class ExecutorManager {
    private static ExecutorManager instance;

    private ExecutorService cpuExecutor;
    private ExecutorService netExecutor;

    public static synchronized ExecutorManager getInstance() {
        if (instance == null) instance = new ExecutorManager();
        return instance;
    }

    public synchronized ExecutorService getCpuExecutor() {
        if (cpuExecutor == null || cpuExecutor.isShutdown()) {
            // Pool size equals the processor count and is never below one.
            cpuExecutor = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));
        }
        return cpuExecutor;
    }

    public synchronized ExecutorService getNetExecutor() {
        if (netExecutor == null || netExecutor.isShutdown()) {
            // With one thread, network tasks run one at a time in submission order.
            netExecutor = Executors.newSingleThreadExecutor();
        }
        return netExecutor;
    }

    public synchronized void shutdownAll() {
        // shutdown lets queued tasks finish. Nulling the fields makes the next getter build fresh
        // executors.
        if (cpuExecutor != null) cpuExecutor.shutdown();
        if (netExecutor != null) netExecutor.shutdown();
        cpuExecutor = null;
        netExecutor = null;
    }
}
