package jalvadex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.shared.MySharedPrences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import shopserver.ShopServer;

/** Business statistics: the first-open report goes once per key, the daily report each time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FirstOpenReportTest {

    private final ShopServer server = new ShopServer();

    @Before
    public void setUp() throws Exception {
        System.setProperty("jalvadex.api.base", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("jalvadex.api.base");
    }

    @Test
    public void reportFirstOpenReportsOncePerKeyNotAgainOnTheNextStart() throws Exception {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        AppStatisticsUtil.reportFirstOpen(first, "umeng");
        List<JSONObject> sent = await("mallv2/app/data/activation", 1);
        assertEquals("umeng", sent.get(0).getJSONObject("body").getString("sdkString"));
        // the report is kept as done once the server has answered
        long end = System.currentTimeMillis() + 10_000;
        while (!MySharedPrences.getBoolean(first, "app_is_firstumeng", false)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the next start: another screen reports again
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        AppStatisticsUtil.reportFirstOpen(next, "umeng");
        AppStatisticsUtil.reportFirstOpen(next, "baidu");
        AppStatisticsUtil.reportOpenToday(next);
        await("mallv2/app/data/userActive", 1);
        sent = await("mallv2/app/data/activation", 2);
        assertEquals(2, sent.size());
        assertEquals("baidu", sent.get(1).getJSONObject("body").getString("sdkString"));
    }

    private List<JSONObject> await(String path, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (server.events(path).size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return server.events(path);
    }
}
