/*
 * Checks under Robolectric that the manifest's application is HXApplication and that the router it
 * sets up turns a path into a started activity. Navigation only records an intent on the shadow
 * application, and nextStartedActivity reads and removes it, so each check sees only the intent
 * from the navigation just before it.
 */
package com.yt.jalvadex

import com.yt.jalvadex.app.HXApplication
import com.yt.jalvadex.ui.WebViewActivity
import jalvadex.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts from its manifest: HXApplication sets up the router, whose routes open their screens. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsAndRoutesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is HXApplication)

        Router.getInstance().build("/hxyt/webview/activity")
            .withString("url", "http://127.0.0.1:1/h5/agreement/sdk").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:1/h5/agreement/sdk", started.getStringExtra("url"))

        // a path that no screen of the tree declares opens nothing
        Router.getInstance().build("/hxyt/oneLoginPhoneActivity").navigation(app)
        // Null means nothing was queued at all, because the webview intent was already taken
        // above.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
