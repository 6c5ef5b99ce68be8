package jalvadex.router;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

/**
 * The app's router: ARouter, plus what the app hands it (activities to inject, services).
 * Also called by its obfuscated names OooOO0() (getInstance) and OooO0Oo(path) (build).
 */
public final class Router {
    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public static Router instance() {
        return INSTANCE;
    }

    public static Router OooOO0() {
        return INSTANCE;
    }

    public static void openDebug() {
        ARouter.openDebug();
    }

    public static void openLog() {
        ARouter.openLog();
    }

    /**
     * Starts ARouter. Its own group "arouter" (autowired and interceptor services) is found on a
     * phone by scanning the dex files; it is registered here so that no scan is needed for it.
     */
    public static void init(Application application) {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            throw new IllegalStateException("ARouter's own routes", e);
        }
        ARouter.init(application);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard OooO0Oo(String path) {
        return build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    /** Fills the @Autowired fields of an activity, fragment or other target from its extras. */
    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    /** The base activity hands itself over in onCreate: its @Autowired fields are filled here. */
    public void addActivity(Activity activity) {
        inject(activity);
    }
}
