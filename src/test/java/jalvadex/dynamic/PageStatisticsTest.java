package jalvadex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.yt.mylibrary.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import jalvadex.json.JsonObject;
import shopserver.ShopServer;

/**
 * Business statistics: clicks go to the click path, page views to the analysis path with the page
 * viewed before as their source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PageStatisticsTest {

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
    public void clickAndViewStatisticsReachTheirPathsWithTheSourcePage() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JsonObject props = new JsonObject();
        props.put("goodsId", "7");
        String view = ActionType.VIEW.value;
        String click = ActionType.CLICK.value;
        AppStatisticsUtil.trackPage(screen, click, "model_main_page", "main_recommend", props);
        AppStatisticsUtil.trackPage(screen, view, "model_goods", "goods_detail", new JsonObject());
        AppStatisticsUtil.trackPage(screen, view, "model_order", "order_detail", new JsonObject());

        JSONObject clicked = await("mallv2/statistics/clikStatisticsData", 1).get(0)
                .getJSONObject("body");
        assertEquals("7", clicked.getString("goodsId"));
        assertTrue(clicked.containsKey("model"));
        boolean fromGoods = false;
        for (JSONObject e : await("mallv2/common/analysisData", 2)) {
            JSONObject body = e.getJSONObject("body");
            fromGoods |= "order_detail".equals(body.getString("pageCode"))
                    && "goods_detail".equals(body.getString("sourcePage"))
                    && "VIEW".equals(body.getString("type"));
        }
        assertTrue(fromGoods);
    }

    private List<JSONObject> await(String path, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (server.events(path).size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return server.events(path);
    }
}
