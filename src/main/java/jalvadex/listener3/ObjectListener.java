package jalvadex.listener3;

/**
 * ObjectListener interface for object callbacks
 */
public interface ObjectListener {
    /**
     * Receives an untyped object; callers cast it to the type they expect.
     */
    void onObject(Object object);
}
