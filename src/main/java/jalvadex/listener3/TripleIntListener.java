package jalvadex.listener3;

/**
 * TripleIntListener interface for triple value callbacks
 */
public interface TripleIntListener {
    /**
     * Receives three int values in a single callback invocation.
     */
    void onValues(int first, int second, int third);
}
