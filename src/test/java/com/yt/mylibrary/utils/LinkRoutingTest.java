/*
 * Checks that BaseJumpUtil.navigation resolves a full web URL and an in-app path to two different
 * ARouter routes, and reads the intents Robolectric records as started from the source activity.
 * Both routes are registered at runtime into the hxyt group and point at two empty activity
 * classes declared here. The component class names asserted below therefore show which route was
 * chosen.
 */
package com.yt.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import jalvadex.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BaseJumpUtil.navigation: a web link opens the web page route, an /hxyt path opens that route. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    /**
     * Empty target for the web-view route; only its class name is compared.
     */
    public static class WebPage extends Activity {
    }

    public static class SearchPage extends Activity {
    }

    @Test
    public void linkOpensWebPageOrTheRouteItNames() throws Exception {
        // Initialises the router with the test application before routes are added and used.
        Router.init(RuntimeEnvironment.getApplication());
        LogisticsCenter.addRouteGroupDynamic("hxyt", atlas -> {
            atlas.put("/hxyt/webview/activity", RouteMeta.build(RouteType.ACTIVITY, WebPage.class,
                    "/hxyt/webview/activity", "hxyt", null, -1, Integer.MIN_VALUE));
            atlas.put("/hxyt/search/key", RouteMeta.build(RouteType.ACTIVITY, SearchPage.class,
                    "/hxyt/search/key", "hxyt", null, -1, Integer.MIN_VALUE));
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // A full URL goes to the web route, and the whole link, query included, arrives in the url
        // extra.
        BaseJumpUtil.navigation(from, "https://127.0.0.1/page?id=3");
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebPage.class.getName(), web.getComponent().getClassName());
        assertEquals("https://127.0.0.1/page?id=3", web.getStringExtra("url"));

        // The query of an in-app path becomes a string extra: key=tea arrives as the extra key
        // with the value tea.
        BaseJumpUtil.navigation(from, "/hxyt/search/key?key=tea");
        Intent search = shadowOf(from).getNextStartedActivity();
        assertEquals(SearchPage.class.getName(), search.getComponent().getClassName());
        assertEquals("tea", search.getStringExtra("key"));
    }
}
