package jalvadex.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);
    public static void loadLibraryOnce(String libName){
        // A concurrent caller returns without waiting. The flag resets after loading, so a later
        // call loads again.
        if(loading.compareAndSet(false,true)){
            System.loadLibrary(libName);
            loading.set(false);
        }
    }
}
