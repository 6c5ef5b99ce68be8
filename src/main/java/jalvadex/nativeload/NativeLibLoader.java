package jalvadex.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);
    public static synchronized void loadLibraryOnce(String libName){
        // A concurrent caller waits for the load in progress. The flag resets after loading, so a later
        // call loads again.
        if(loading.compareAndSet(false,true)){
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
