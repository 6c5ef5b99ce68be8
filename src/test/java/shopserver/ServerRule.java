package shopserver;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.yt.mylibrary.app.ApiUrls;
import com.yt.mylibrary.bean.user.UserInfo;
import com.yt.mylibrary.bean.user.UserInfoCache;
import com.yt.mylibrary.utils.BtnClickUtil;
import com.yt.mylibrary.utils.shared.SharedPreUtil;

import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the shop's server stand-in on a free port of this machine for each test and
 * points the app at it (base URL setting; crash reports to this machine, never to the crash service).
 * Use as {@code @Rule public ServerRule server = new ServerRule();}.
 */
public class ServerRule extends ExternalResource {
    public final ShopServer server = new ShopServer();
    /**
     * The context last given to signIn, so after() can remove that user; it stays null when no
     * test signs in.
     */
    private Context signedIn;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets start pick a free port, and the base URL it returns is what the app reads
        // from this property.
        System.setProperty("jalvadex.api.base", server.start(0));
        // the URLs the app works out once per process, from this test's base
        ApiUrls.imageBaseUrl = ApiUrls.getImageBaseUrl();
        ApiUrls.addressJsonUrl = ApiUrls.buildFullUrl(Store.ADDRESS_JSON);
        // server.url() is joined directly to "bugly", so it must end with a slash for this to form
        // a path.
        CrashReport.setServerUrl(server.url() + "bugly");
        // A phone has one Application a process; the host makes one a test, while the app's store
        // keeps the first it was given (the router is handed each new one by Router.init)
        ReflectionHelpers.setStaticField(SharedPreUtil.class, "instance", null);
        // nor do the one HTTP client's calls left hanging on an earlier test's stopped stand-in,
        // and the buttons' fast-tap gate, which reads the wall clock
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        ReflectionHelpers.setStaticField(BtnClickUtil.class, "lastClickTime", 0L);
    }

    @Override
    protected void after() {
        // the app's stored settings outlive a test (SharedPreUtil keeps its first instance): sign out
        if (signedIn != null) UserInfoCache.removeUserInfo(signedIn);
        // The sign-out runs first, while this test's store is still the one in SharedPreUtil,
        // before that instance is cleared for the next test.
        server.stop();
        ReflectionHelpers.setStaticField(SharedPreUtil.class, "instance", null);
        System.clearProperty("jalvadex.api.base");
    }

    public Store store() {
        return server.store;
    }

    /** Signs the phone's user in on the server and keeps it in the app, as a finished login does. */
    public UserInfo signIn(Context context, String phone) {
        UserInfo user = JSON.parseObject(server.store.login(phone).toJSONString(), UserInfo.class);
        UserInfoCache.saveUserInfo(context, user);
        signedIn = context;
        return user;
    }

    /** What the stand-in received on the path, once it holds at least count of them. */
    public List<JSONObject> events(String path, int count) {
        // The list is read again after the wait, so it can hold more than count entries if more
        // came in meanwhile.
        waitFor(() -> server.events(path).size() >= count);
        return server.events(path);
    }

    /** A tap as a user makes it: the buttons' fast-tap gate (500 ms of wall clock) never holds it. */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(BtnClickUtil.class, "lastClickTime", 0L);
        view.performClick();
    }

    /**
     * Runs the main looper until the condition holds (at most 20 s), as the app's answers come in;
     * a condition that throws (a list not filled yet) is asked again, and its last throw reported.
     */
    public static void waitFor(BooleanSupplier done) {
        // A 20000 ms deadline with a 10 ms sleep a round gives at most about two thousand rounds,
        // plus the time spent idling the looper.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            RuntimeException failure = null;
            boolean held;
            try {
                held = done.getAsBoolean();
            } catch (RuntimeException e) {
                held = false;
                failure = e;
            }
            // The condition is asked before the deadline is checked, so one that holds exactly at
            // the deadline still passes.
            if (held) return;
            if (System.currentTimeMillis() >= end) {
                // Only the throw from the last round is rethrown, since failure is reset at the
                // start of each round.
                if (failure != null) throw failure;
                throw new AssertionError("no answer in time");
            }
            // Idling runs the callbacks posted to the main looper, so answers that arrived can
            // change what the condition sees.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on, so the wait still ends by
                // condition or deadline.
                Thread.currentThread().interrupt();
            }
        }
    }
}
