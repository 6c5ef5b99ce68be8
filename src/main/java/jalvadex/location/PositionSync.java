/*
 * Singleton state holder. start, stop and saveResponse move a status code, while the saved body
 * ages out through flush.
 */
package jalvadex.location;

/**
 * Keeps the last network answer of the location server so the service can tell its state:
 * getStatus() is 0 before start, 1 while running, 2 once an answer was saved, -2 when stopped.
 */
public final class PositionSync {
    private static PositionSync instance;

    private int status = 0;
    private String lastResponse;
    private long lastResponseTime;
    private long lastSyncTime;

    public static synchronized PositionSync getInstance() {
        if (instance == null) instance = new PositionSync();
        return instance;
    }

    public synchronized void start() {
        status = 1;
    }

    public synchronized void stop() {
        // Stopping discards the body but keeps its time. Status stays -2 until start is called
        // again.
        status = -2;
        lastResponse = null;
    }

    public synchronized int getStatus() {
        return status;
    }

    /** Keeps a network (161) answer. */
    public synchronized void saveResponse(String body) {
        if (body == null) return;
        lastResponse = body;
        lastResponseTime = System.currentTimeMillis();
        // After stop, a saved answer no longer raises status to 2.
        if (status >= 0) status = 2;
    }

    public synchronized String getLastResponse() {
        return lastResponse;
    }

    /** Marks a sync (called while Wi-Fi is connected). */
    public synchronized void sync() {
        lastSyncTime = System.currentTimeMillis();
    }

    /** Drops a saved answer older than ten minutes. */
    public synchronized void flush() {
        // Example: an answer saved at time 0 and flushed at 601000 ms is dropped; flushed at
        // 599000 ms, it stays.
        if (lastResponse != null && System.currentTimeMillis() - lastResponseTime > 600000L) {
            lastResponse = null;
        }
    }
}
