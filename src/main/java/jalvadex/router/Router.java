/*
 * Forwards to ARouter through one eagerly made instance; getInstance, instance and OooOO0 are
 * equal accessors, and OooO0Oo is another name for build. init has to run before routes are built
 * or services looked up. It registers the library's own group and the app's group read from
 * routes.txt, starts ARouter, then replaces ARouter's stored context with the given Application.
 * Services come back through navigation or getService, and @Autowired fields are filled by inject,
 * which addActivity also calls.
 */
package jalvadex.router;

import android.app.Activity;
import android.app.Application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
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

    /**
     * A third accessor; it and instance() return the same object as getInstance().
     */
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
            // Both groups are added before ARouter.init. A failure in either is wrapped below, so
            // startup stops instead of running with routes missing.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            // The method reference acts as the group loader and fills the route map that ARouter
            // passes in.
            LogisticsCenter.addRouteGroupDynamic("app", Router::loadAppRoutes);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter's routes", e);
        }
        ARouter.init(application);
        // ARouter keeps the first Application it was given and starts screens from it; a host
        // that makes a new Application in the same process (each test run) hands it the new one.
        try {
            // The field is looked up by name inside ARouter; if it isn't there, init fails with
            // IllegalStateException instead of keeping the first Application.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's context", e);
        }
    }

    /**
     * The app's routes: the build writes "path class" for each @Route into routes.txt beside this
     * class (the dex scan that finds them on a phone has no dex files to read on a JVM host).
     * A class that isn't in the build is skipped.
     */
    private static void loadAppRoutes(Map<String, RouteMeta> routes) {
        // getResourceAsStream resolves routes.txt relative to Router's package, so the file must
        // sit in jalvadex/router on the classpath.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Router.class.getResourceAsStream("routes.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Example: the line "/hxyt/meAddress/Activity some.pkg.MeAddressActivity" gives
                // the path at [0] and the class at [1]. Splitting that path on / yields an empty
                // first element, so the group is hxyt.
                String[] pathClass = line.split(" ");
                try {
                    // The class is loaded without initialisation, so registering a route runs none
                    // of the activity's static code.
                    Class<?> activity = Class.forName(pathClass[1], false, Router.class.getClassLoader());
                    // Every line is registered as an activity route, whatever the class is.
                    routes.put(pathClass[0], RouteMeta.build(RouteType.ACTIVITY, activity, pathClass[0],
                            pathClass[0].split("/")[1], -1, Integer.MIN_VALUE));
                } catch (ClassNotFoundException | LinkageError absent) {
                    // not compiled into this build
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because the group loader's method declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only builds the Postcard; nothing starts until the caller calls navigation on it.
     */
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
        // Keeps no reference to the activity; handing it over only injects it.
        inject(activity);
    }
}
