package jalvadex.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.yt.mylibrary.app.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import jalvadex.json.JsonObject;
import shopserver.ServerRule;

/**
 * Business statistics: clicks go to the click path, page views to the analysis path with the page
 * viewed before as their source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PageStatisticsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void clickAndViewStatisticsReachTheirPathsWithTheSourcePage() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JsonObject props = new JsonObject();
        // goodsId is a property of the click only, and it must come back as a top-level field of
        // the sent body.
        props.put("goodsId", "7");
        String view = ActionType.VIEW.value;
        String click = ActionType.CLICK.value;
        AppStatisticsUtil.trackPage(screen, click, "model_main_page", "main_recommend", props);
        // This first view has the click before it, so its sourcePage is left unchecked.
        AppStatisticsUtil.trackPage(screen, view, "model_goods", "goods_detail", new JsonObject());
        AppStatisticsUtil.trackPage(screen, view, "model_order", "order_detail", new JsonObject());

        JSONObject clicked = rule.events("mallv2/statistics/clikStatisticsData", 1).get(0)
                .getJSONObject("body");
        assertEquals("7", clicked.getString("goodsId"));
        assertTrue(clicked.containsKey("model"));
        boolean fromGoods = false;
        // Waits for both views and accepts them in either order; only the order_detail event must
        // name goods_detail as its source and VIEW as its type.
        for (JSONObject e : rule.events("mallv2/common/analysisData", 2)) {
            JSONObject body = e.getJSONObject("body");
            fromGoods |= "order_detail".equals(body.getString("pageCode"))
                    && "goods_detail".equals(body.getString("sourcePage"))
                    && "VIEW".equals(body.getString("type"));
        }
        assertTrue(fromGoods);
    }
}
