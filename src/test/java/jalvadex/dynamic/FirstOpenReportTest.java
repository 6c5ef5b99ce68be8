package jalvadex.dynamic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.shared.MySharedPrences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import shopserver.ServerRule;

/** Business statistics: the first-open report goes once per key, the daily report each time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FirstOpenReportTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void reportFirstOpenReportsOncePerKeyNotAgainOnTheNextStart() throws Exception {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        AppStatisticsUtil.reportFirstOpen(first, "umeng");
        List<JSONObject> sent = rule.events("mallv2/app/data/activation", 1);
        assertEquals("umeng", sent.get(0).getJSONObject("body").getString("sdkString"));
        // the report is kept as done once the server has answered
        ServerRule.waitFor(() -> MySharedPrences.getBoolean(first, "app_is_firstumeng", false));

        // the next start: another screen reports again
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // The mark for umeng is set by now, so this call must send nothing, while baidu has no
        // mark and goes.
        AppStatisticsUtil.reportFirstOpen(next, "umeng");
        AppStatisticsUtil.reportFirstOpen(next, "baidu");
        // reportOpenToday has no once-only mark, and its single userActive event is awaited next.
        AppStatisticsUtil.reportOpenToday(next);
        rule.events("mallv2/app/data/userActive", 1);
        // Two in all: the first umeng and then baidu. Had umeng gone again, the event at index 1
        // would not be baidu.
        sent = rule.events("mallv2/app/data/activation", 2);
        assertEquals(2, sent.size());
        assertEquals("baidu", sent.get(1).getJSONObject("body").getString("sdkString"));
    }
}
