/*
 * Runs the app's tracker against ServerRule, which collects the events posted to each endpoint,
 * and checks what arrived. setUp registers the application for its own lifecycle callbacks, runs
 * AppInitializer with WebScreen, and resets the tracker, so every test begins with a new session.
 * The first test moves from HomeScreen to ListScreen, taps the button with real touch events,
 * scrolls the list and pauses. The second loads two H5 pages through JsBridge inside WebScreen.
 * Events are read per endpoint path together with the number expected.
 */
package jalvadex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.statistical.tracker.page.JsBridge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jalvadex.app2.AppInitializer;
import jalvadex.view.ViewPathUtils;
import shopserver.ServerRule;

/**
 * The tracker: session start, page views with their referrer, a click, a scroll and page leaves
 * reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PageClickScrollTrackingTest {

    /**
     * Empty activity whose only role is to be the page left behind, so that ListScreen's page view
     * names it as referrer.
     */
    public static class HomeScreen extends Activity {
    }

    /**
     * A 200 by 80 button above a 300-pixel-tall list of 50 rows, each 100 pixels high. Only three
     * rows fit, so the list can scroll.
     */
    public static class ListScreen extends Activity {
        Button button;
        RecyclerView list;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            button = new Button(this);
            button.setText("Buy now");
            // An empty listener still makes the button clickable, so the touch below counts as a
            // click.
            button.setOnClickListener(v -> { });
            root.addView(button, new LinearLayout.LayoutParams(200, 80));
            list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int t) {
                    TextView row = new TextView(parent.getContext());
                    // -1 is MATCH_PARENT width; each row has a fixed 100-pixel height.
                    row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                    return new RecyclerView.ViewHolder(row) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                    ((TextView) holder.itemView).setText("row " + i);
                }

                @Override
                public int getItemCount() {
                    return 50;
                }
            });
            root.addView(list, new LinearLayout.LayoutParams(-1, 300));
            setContentView(root);
        }
    }

    public static class WebScreen extends Activity {
    }

    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // as the app's Application does on start
        app.registerActivityLifecycleCallbacks(app);
        // Runs after the lifecycle registration, so the initialiser works with an application that
        // already receives activity callbacks.
        AppInitializer.init(app, WebScreen.class);
        // each test starts as the app coming back from the background
        PageTracker.onAppMinified();
    }

    @Test
    public void sessionPageViewClickScrollAndLeaveReachTheServer() throws Exception {
        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class).setup();
        // Pausing home before ListScreen starts leaves HomeScreen as the previous page, which
        // ListScreen's page view must name as referrer.
        home.pause();
        ActivityController<ListScreen> list = Robolectric.buildActivity(ListScreen.class).setup();
        ListScreen screen = list.get();
        // Runs queued main-looper work, including the first layout, so the button has a position
        // on screen.
        shadowOf(Looper.getMainLooper()).idle();

        int[] at = new int[2];
        screen.button.getLocationOnScreen(at);
        // 10 pixels inside the button's top-left corner, well within its 200 by 80 bounds.
        float x = at[0] + 10, y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        // Sending the events through the window callback delivers the touch the way the system
        // would, so a tracker hooked there sees it, which performClick would bypass.
        Window.Callback window = screen.getWindow().getCallback();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point 50 ms apart make a tap, not a drag or a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Two quick scrolls, a pause of 1.1 s and a third scroll: one scroll event must arrive,
        // and the pause is what lets its stayDuration reach at least 1.
        screen.list.scrollBy(0, 10);
        screen.list.scrollBy(0, 20);
        Thread.sleep(1100);
        screen.list.scrollBy(0, 30);
        // Pausing ListScreen ends its page and produces the second leave event.
        list.pause();

        // Exactly one session start, from the reset in setUp.
        assertEquals(1, rule.events("api/eventPoint/sessionStart", 1).size());
        boolean referred = false;
        // Two page views, for HomeScreen and ListScreen. The loop passes if any of them names
        // ListScreen with HomeScreen as referrer, whatever their order.
        for (JSONObject e : rule.events("api/eventPoint/pageView", 2)) {
            JSONObject body = e.getJSONObject("body");
            referred |= body.getString("screenName").equals(ListScreen.class.getName())
                    && HomeScreen.class.getName().equals(body.getString("referrerScreenName"));
        }
        assertTrue(referred);
        JSONObject click = rule.events("api/eventPoint/userClick", 1).get(0).getJSONObject("body");
        // The element id must be the one ViewPathUtils computes for the same button, and the
        // content must be its label.
        assertEquals(ViewPathUtils.getViewId(screen.button), click.getString("elementId"));
        assertEquals("Buy now", click.getString("elementContent"));
        assertEquals(ListScreen.class.getName(), click.getString("screenName"));
        JSONObject scroll = rule.events("api/eventPoint/viewScroll", 1).get(0).getJSONObject("body");
        assertEquals(ViewPathUtils.getViewId(screen.list), scroll.getString("elementId"));
        assertTrue(scroll.getIntValue("stayDuration") >= 1);
        // One leave for HomeScreen's pause and one for ListScreen's.
        assertEquals(2, rule.events("api/eventPoint/pageLeave", 2).size());
    }

    @Test
    public void h5PagesReportTheirViewWithReferrerAndTheirLeave() throws Exception {
        // The web activity is resumed before the pages finish, so the H5 pages are tracked inside
        // it.
        ActivityController<WebScreen> web = Robolectric.buildActivity(WebScreen.class).setup();
        JsBridge bridge = new JsBridge();
        // Two page loads in a row; the second must report the first as its referrer and must not
        // be marked as an entry page.
        bridge.onPageFinished("http://127.0.0.1/h5/list.html");
        bridge.onPageFinished("http://127.0.0.1/h5/item.html");
        // Pausing the activity leaves both H5 pages, hence two leave events.
        web.pause();

        boolean referred = false;
        for (JSONObject e : rule.events("api/eventPoint/pageView", 2)) {
            JSONObject body = e.getJSONObject("body");
            referred |= "http://127.0.0.1/h5/item.html".equals(body.getString("url"))
                    && "http://127.0.0.1/h5/list.html".equals(body.getString("referrer"))
                    && !body.getBooleanValue("isEntryPage");
        }
        assertTrue(referred);
        // Compared as a set, so the order of the two leave events does not matter.
        Set<String> left = new HashSet<>();
        for (JSONObject e : rule.events("api/eventPoint/pageLeave", 2)) {
            left.add(e.getJSONObject("body").getString("url"));
        }
        assertEquals(new HashSet<>(Arrays.asList("http://127.0.0.1/h5/list.html",
                "http://127.0.0.1/h5/item.html")), left);
    }
}
